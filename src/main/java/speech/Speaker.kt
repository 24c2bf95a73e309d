package speech

import android.content.Context
import app.tts.TtsContextHolder
import app.tts.TtsGate
import app.tts.TtsManager

/**
 * Speaks the workout's countdown and prompts with the text-to-speech engine.
 */
object Speaker {
    /** Whether the engine has started and can speak. */
    @JvmStatic
    fun isReady(): Boolean = try {
        TtsManager.getInstance(TtsContextHolder.appContext).ready
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    @JvmStatic
    fun isSpeaking(context: Context): Boolean = TtsManager.getInstance(context).tts?.isSpeaking == true

    /** Whether [text] would be spoken now: the speaker is on, and not muted unless [onlyLyrics]. */
    @JvmStatic
    fun canSpeakText(context: Context, text: String?, onlyLyrics: Boolean): Boolean =
        text != null && !TtsGate.isDisabled() && (onlyLyrics || !TtsManager.getInstance(context).isMute)

    /** Speaks [text]; [callback] is told when it has been spoken. With [ignoreMute] it is spoken even when muted. */
    @JvmStatic
    fun speak(context: Context, callback: SpeechCallback?, text: String?, flush: Boolean, ignoreMute: Boolean) {
        if (text == null || TtsGate.isDisabled() || TtsGate.isSilenced()) return
        val manager = TtsManager.getInstance(context)
        if (!ignoreMute && manager.isMute) return
        manager.speak(context, text, flush, callback)
    }

    @JvmStatic
    fun showText(context: Context, text: String?, flush: Boolean) = speak(context, null, text, flush, false)

    @JvmStatic
    fun showTextWithCallback(context: Context, text: String?, flush: Boolean, callback: SpeechCallback?) =
        speak(context, callback, text, flush, false)
}
