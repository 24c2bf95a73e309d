package tts

/** The engine checks, under the name its callers give them. */
typealias TtsAvailability = app.tts.TtsChecker
