package speech

/** The app's text-to-speech engine, under the name its callers give it. */
typealias SpeechConfig = app.tts.TtsManager
