/*
 * Turns a LocaleListHolder's locales into a platform android.os.LocaleList, in their original
 * order. That list is either wrapped in a LocaleSpan or set as a TextPaint's text locales. Both
 * functions use a constructor that needs API 24, so callers must check the version first, as
 * setLocales in SpanUtils does.
 */
package text.span

import android.text.style.LocaleSpan
import app.fitness.AppUtils
import app.platform.LocaleListHolder
import android.text.TextPaint as PlatformTextPaint

/**
 * Builds platform [android.os.LocaleList] values from a [LocaleListHolder].
 */
internal object LocaleListHelper {
    /**
     * The return type is Any, so callers can reference this without touching the API 24 LocaleList
     * type.
     */
    fun toLocaleSpan(localeList: LocaleListHolder): Any =
        LocaleSpan(
            android.os.LocaleList(
                *localeList.localeList.map { locale -> with(AppUtils) { locale.toJavaLocale() } }
                    .toTypedArray()
            )
        )

    fun applyLocales(textPaint: PlatformTextPaint, localeList: LocaleListHolder) {
        textPaint.textLocales =
            android.os.LocaleList(
                *localeList.localeList.map { locale -> with(AppUtils) { locale.toJavaLocale() } }
                    .toTypedArray()
            )
    }
}
