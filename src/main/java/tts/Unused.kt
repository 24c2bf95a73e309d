package tts

/** The switches that keep the speaker quiet, under the name its callers give them. */
typealias Unused = app.tts.TtsGate
