@file:JvmName("LocaleCodeExt")

package app.locale

import java.util.Locale

/** The app's code of this locale (see [Locale.code]). */
fun Locale.localeCode(): String = code()

/** The app's code of this locale (see [Locale.code]). */
val Locale.localeCode: String
    get() = code()
