/*
 * Wraps a PlatformLocale so that equality, hashing and toString depend only on its language tag.
 * Two wrappers around different locale objects with the same tag are equal.
 */
package app.platform

class LocaleWrapper constructor(val platformLocale: PlatformLocale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false
        if (this === other) return true
        return platformLocale.languageTag == other.platformLocale.languageTag
    }

    override fun hashCode(): Int {
        return platformLocale.languageTag.hashCode()
    }

    override fun toString(): String = platformLocale.languageTag
}
