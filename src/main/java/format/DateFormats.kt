package format

import app.locale.SupportedLanguages
import java.text.DateFormatSymbols

/** Month names in the app's language. */
object DateFormats {

    /** The name of [month] (1 for January); the short form when [short]. */
    @JvmStatic
    fun monthName(month: Int, short: Boolean): String {
        val symbols = DateFormatSymbols.getInstance(SupportedLanguages.currentLocale)
        val names = if (short) symbols.shortMonths else symbols.months
        return names.getOrNull(month - 1) ?: month.toString()
    }
}
