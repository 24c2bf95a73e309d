package util

import app.locale.SupportedLanguages
import java.text.SimpleDateFormat
import java.util.Date

/** Dates as text, in the app's language. */
object AppUtilsTwo {
    /** [date] written with [pattern]. */
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, SupportedLanguages.currentLocale).format(date)
}
