package app.locale

import java.util.Locale

/** A language that the app offers: its own name, its code and its locale. */
data class Language(val name: String, val code: String, val locale: Locale) {

    /** The locale's language code. */
    val language: String
        get() = locale.language

    /** The code, as lists of codes hold it. */
    val value: String
        get() = code
}
