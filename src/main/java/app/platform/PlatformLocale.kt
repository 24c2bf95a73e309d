package app.platform

/**
 * A platform's locale, known by its BCP 47 language tag.
 */
interface PlatformLocale {
    val languageTag: String
}
