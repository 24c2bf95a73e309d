package speech

/**
 * Told of each text that the speaker has spoken.
 */
interface SpeechCallback : app.voice.SpeechCallback {
    fun onSpeechText(text: String)

    override fun onFinish(text: String) = onSpeechText(text)
}
