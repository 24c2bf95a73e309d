package app.date

import app.locale.SupportedLanguages
import java.text.DateFormat
import java.util.Date

/** Dates as the screens show them, in the app's language. */
object ListUtils {

    @JvmStatic
    fun formatDate(millis: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, SupportedLanguages.currentLocale).format(Date(millis))
}
