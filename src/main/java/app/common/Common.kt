package app.common

import java.text.DateFormat
import java.util.Date

/** Host of the music files; set at the start of the app. While it is empty, no download starts. */
@JvmField
var serverHost = ""

/** This time in milliseconds as a date in the user's locale, e.g. "Dec 16, 2026". */
fun Long.toDateText(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(this))
