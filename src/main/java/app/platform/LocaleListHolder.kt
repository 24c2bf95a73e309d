package app.platform

/** The user's preferred locales, in order of preference. */
class LocaleListHolder(val localeList: List<LocaleWrapper>) {
    override fun equals(other: Any?): Boolean = other is LocaleListHolder && other.localeList == localeList

    override fun hashCode(): Int = localeList.hashCode()

    override fun toString(): String = localeList.toString()
}
