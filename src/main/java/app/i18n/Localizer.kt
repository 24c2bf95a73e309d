package app.i18n

/** Looks up the app's string resources by name, for a locale tag, through its [stringProvider]. */
class Localizer {

    /** Finds a string resource by name; null when there is none. */
    interface StringProvider {
        fun getString(name: String, localeTag: String?): String?
    }

    @JvmField
    var stringProvider: StringProvider? = null
}
