package app.locale

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * Chinese (simplified) and Indonesian codes carry the country as well.
 */
fun Locale.code(): String {
    return if (  language != SupportedLanguages.simplifiedChinese.locale.language &&
        language != SupportedLanguages.indonesian.locale.language
    ) {
        language
    } else {
        language + "_" + country
    }
}

/**
 * Apply newLocale to r if it is not already its locale
 */

fun applyLocale(r: Resources, newLocale: Locale) {

    val conf: Configuration = r.configuration

    if (newLocale != conf.locale) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            conf.setLocales(localeList)
        } else {
            conf.setLocale(newLocale)
        }

        r.updateConfiguration(conf, r.displayMetrics)
    }
}
