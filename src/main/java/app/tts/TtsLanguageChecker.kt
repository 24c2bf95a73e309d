package app.tts

/** The engine checks, under the name its callers give them. */
typealias TtsLanguageChecker = TtsChecker
