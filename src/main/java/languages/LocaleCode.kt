package languages

import app.locale.code
import java.util.Locale

/** The app's code of a locale (see app.locale.code). */
fun localeCode(locale: Locale): String = locale.code()
