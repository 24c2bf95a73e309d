package app.locale

import java.util.Locale

/** The app's code of a locale (see [Locale.code]). */
fun localeCode(locale: Locale): String = locale.code()
