/*
 * Supplies the device's default locale list as a LocaleListHolder of LocaleWrapper items, and
 * parses language tags into JavaPlatformLocale. getLocaleList caches the built holder together
 * with the LocaleList it came from, and reads and writes both fields under lock.
 */
package app.platform

import android.os.LocaleList
import sync.SyncLock
import java.util.Locale

class PlatformLocaleProvider : PlatformProvider {

    var cachedLocaleList: LocaleListHolder? = null
    var platformLocaleList: LocaleList? = null
    val lock = SyncLock()

    override fun getLocaleList(): LocaleListHolder {
        // The wrapped list is rebuilt only when the platform hands out a different LocaleList instance.
        val platformLocaleList = LocaleList.getDefault()
        // Identity comparison means an equal but newly created LocaleList still causes a rebuild.
        return synchronized(lock) {
            cachedLocaleList
                ?.takeIf { platformLocaleList === this.platformLocaleList }
                ?: LocaleListHolder(
                    List(platformLocaleList.size()) { index ->
                        LocaleWrapper(
                            JavaPlatformLocale(
                                platformLocaleList.get(index)
                            )
                        )
                    }
                ).also {
                    this.platformLocaleList = platformLocaleList
                    cachedLocaleList = it
                }
        }
    }

    override fun parseLocale(languageTag: String): JavaPlatformLocale {
        // Locale.forLanguageTag does not throw on a malformed tag, so this always returns a
        // locale.
        return JavaPlatformLocale(Locale.forLanguageTag(languageTag))
    }
}
