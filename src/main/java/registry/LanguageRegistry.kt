package registry

import app.locale.Language

/**
 * The languages that the app offers, as registered at its start.
 */
object LanguageRegistry {
    @JvmStatic
    val languages: MutableList<Language> = ArrayList()

    @JvmStatic
    fun register(list: List<Language>) {
        languages.clear()
        languages.addAll(list)
    }
}
