package app.tts

import android.content.Context
import android.speech.tts.TextToSpeech

/**
 * Answers whether the text-to-speech engine can speak now, and whether it speaks the app's language.
 */
class TtsChecker private constructor() {

    /** The engine has started and can speak. */
    fun isTtsAvailable(context: Context): Boolean {
        val manager = TtsManager.getInstance(context)
        return manager.ready && manager.tts != null
    }

    fun isAvailable(context: Context): Boolean = isTtsAvailable(context)

    /** The engine has a voice for the app's language. */
    fun isSupported(context: Context): Boolean {
        val manager = TtsManager.getInstance(context)
        val tts = manager.tts ?: return false
        if (!manager.ready) return false
        return try {
            tts.isLanguageAvailable(manager.locale) >= TextToSpeech.LANG_AVAILABLE
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val instance = TtsChecker()

        @JvmStatic
        fun getInstance(): TtsChecker = instance
    }
}
