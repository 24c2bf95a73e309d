/*
 * Exposes a java.util.Locale as a PlatformLocale through its BCP 47 language tag.
 */
package app.platform

import java.util.Locale

class JavaPlatformLocale(val locale: Locale) : PlatformLocale {
    override val languageTag: String
        get() = locale.toLanguageTag()
}
