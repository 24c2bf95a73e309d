package app.tts

/** The app's text-to-speech engine, under the name its callers give it. */
typealias SignInDialog = app.tts.TtsManager
