/*
 * Builds a new SimpleDateFormat on each call, so calls share no formatter state.
 */
package app.time

import app.locale.SupportedLanguages
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats dates in the app's language.
 */
object DateUtils {
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, SupportedLanguages.currentLocale).format(date)
}
