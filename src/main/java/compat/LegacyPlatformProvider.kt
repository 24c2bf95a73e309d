package compat

import app.platform.JavaPlatformLocale
import app.platform.LocaleListHolder
import app.platform.LocaleWrapper
import app.platform.PlatformProvider
import java.util.Locale

/** Locales before API 24, where the platform has one default locale and no locale list. */
class LegacyPlatformProvider : PlatformProvider {
    /**
     * These hold the default locale and the one-item list built for it. Both are read and written
     * only while holding the lock on this provider.
     */
    private var cachedLocale: Locale? = null
    private var cachedLocaleList: LocaleListHolder? = null

    override fun getLocaleList(): LocaleListHolder {
        val locale = Locale.getDefault()
        synchronized(this) {
            // This is an identity check: the list is reused only while Locale.getDefault() returns
            // the very same object. A new default builds and caches a fresh list.
            cachedLocaleList?.takeIf { locale === cachedLocale }?.let { return it }
            return LocaleListHolder(listOf(LocaleWrapper(JavaPlatformLocale(locale)))).also {
                cachedLocale = locale
                cachedLocaleList = it
            }
        }
    }

    /**
     * The tag is parsed with Locale.forLanguageTag; no caching is done here.
     */
    override fun parseLocale(languageTag: String): JavaPlatformLocale = JavaPlatformLocale(Locale.forLanguageTag(languageTag))
}
