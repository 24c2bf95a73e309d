package patterns

import android.text.format.DateFormat
import java.util.Locale

/**
 * Date patterns that follow the locale's order of fields.
 */
object DatePatterns {
    /** A month-and-year pattern for [locale], with the month's full name when [fullMonth]. */
    @JvmStatic
    fun getYearMonthPattern(locale: Locale, fullMonth: Boolean): String =
        DateFormat.getBestDateTimePattern(locale, if (fullMonth) "yMMMM" else "yMMM")
}
