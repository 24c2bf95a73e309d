package locale

import java.util.Locale

/** The language code of this locale. */
fun Locale.language(): String = language
