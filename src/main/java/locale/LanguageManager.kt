package locale

import android.content.Context
import app.locale.Language
import app.locale.SupportedLanguages

/**
 * Holds the languages that the app offers and, at start, restores the language that the user
 * saved (the "language_index" of the "language_sp" preferences, see CommonUtils.saveLanguage).
 */
class LanguageManager private constructor() {

    var languages: List<Language> = emptyList()
        private set

    fun init(context: Context, languages: List<Language>) {
        this.languages = languages
        val index = context.getSharedPreferences("language_sp", Context.MODE_PRIVATE)
            .getInt("language_index", -1)
        if (index in SupportedLanguages.pending.indices) {
            SupportedLanguages.currentLocale = SupportedLanguages.pending[index].locale
        }
        SupportedLanguages.initialized = true
    }

    companion object {
        @JvmStatic
        val instance = LanguageManager()
    }
}
