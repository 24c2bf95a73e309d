package tts

import android.content.Context
import app.locale.Language
import ttsguide.TtsGuideCallback

/**
 * The text-to-speech setup: the language to fall back on, and who hears from the engine guide.
 */
class TtsConfig private constructor() {
    var context: Context? = null
    var defaultLanguage: Language? = null
    var callback: TtsGuideCallback? = null

    fun init(context: Context, defaultLanguage: Language) {
        this.context = context.applicationContext
        this.defaultLanguage = defaultLanguage
    }

    object Holder {
        @JvmField
        val instance = TtsConfig()
    }
}
