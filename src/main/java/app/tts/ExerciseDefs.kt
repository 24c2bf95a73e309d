package app.tts

import android.content.Context
import java.util.Locale

/**
 * Holds who is told when the app's language changes, so that the spoken exercises follow it.
 */
object ExerciseDefs {
    fun interface LocaleListener {
        fun onLocaleChanged(context: Context, locale: Locale)
    }

    /** By default the speaker starts again in the new language. */
    @JvmStatic
    var listener: LocaleListener = LocaleListener { context, _ ->
        TtsManager.getInstance(context).initTts()
    }
}
