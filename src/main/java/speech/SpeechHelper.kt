package speech

import android.content.Context
import app.tts.TtsContextHolder
import app.tts.TtsManager

/**
 * Gets the text-to-speech engine ready at the start, so that the first workout text is spoken
 * without delay.
 */
object SpeechHelper {
    private const val PREFS = "speech_helper"
    private const val KEY_CHECKED = "engine_checked"

    /** Starts the engine. */
    @JvmStatic
    fun prepare(context: Context) {
        TtsManager.getInstance(context).initTts()
        mark(context, true)
    }

    /** Records whether the engine check is current; false makes the next start check it again. */
    @JvmStatic
    fun resetVersion(checked: Boolean) {
        val context = appContext() ?: return
        mark(context, checked)
    }

    /** Starts the engine if it was found working before and is not running. */
    @JvmStatic
    fun preheatIfNeeded() {
        val context = appContext() ?: return
        if (!context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CHECKED, false)) return
        val manager = TtsManager.getInstance(context)
        if (manager.tts == null) manager.initTts()
    }

    private fun mark(context: Context, checked: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CHECKED, checked).apply()
    }

    private fun appContext(): Context? = try {
        TtsContextHolder.appContext
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
}
