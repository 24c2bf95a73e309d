package language

import app.locale.code
import java.util.Locale

/** The app's code of this locale (see app.locale.code). */
fun Locale.localeCode(): String = code()
