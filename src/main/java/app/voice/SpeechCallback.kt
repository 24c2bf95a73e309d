package app.voice

/**
 * Told when a text has been spoken.
 */
interface SpeechCallback {
    fun onFinish(text: String)
}
