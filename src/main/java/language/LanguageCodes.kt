package language

import app.locale.Language

/** The codes of languages, as one comma-separated string. */
object LanguageCodes {

    @JvmStatic
    fun join(languages: List<Language>): String = languages.joinToString(",") { it.code }
}
