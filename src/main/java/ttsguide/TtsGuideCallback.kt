package ttsguide

/**
 * Called from the guide shown when no text-to-speech engine works.
 */
interface TtsGuideCallback {
    fun onFeedback()
}
