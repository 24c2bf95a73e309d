package localeutil

import java.util.Locale

/** The locale that the app runs in; setting it makes it the process's default locale too. */
object LocaleHolder {

    var locale: Locale = Locale.getDefault()
        private set

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }
}
