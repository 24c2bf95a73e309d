package app.format

import app.locale.SupportedLanguages
import java.text.SimpleDateFormat
import java.util.Date

/** The date in the given pattern, in the app's language. */
fun formatDate(pattern: String, date: Date): String =
    SimpleDateFormat(pattern, SupportedLanguages.currentLocale).format(date)
