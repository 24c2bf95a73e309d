package util

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats the time and the date of an activity record.
 */
object ListUtils {
    /** [seconds] as "m:ss", or "h:mm:ss" from an hour on. */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val total = seconds.coerceAtLeast(0L)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.US, "%d:%02d", minutes, secs)
    }

    /** The day of [millis] in the device's medium date format. */
    @JvmStatic
    fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
}
