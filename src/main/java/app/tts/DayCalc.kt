package app.tts

/** The app's text-to-speech engine, under the name its callers give it. */
typealias DayCalc = app.tts.TtsManager
