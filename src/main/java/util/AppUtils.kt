package util

import android.app.Activity
import java.io.File
import java.util.Calendar

/**
 * Small helpers: the see-through status bar, reading and writing whole text files, and the bounds
 * of a year on a calendar.
 */
object AppUtils {
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = ActivityViewUtils.setTransparentStatusBar(activity)

    /** The text of [file]; "" if it is missing or can't be read. */
    @JvmStatic
    fun readText(file: File?): String = try {
        if (file != null && file.isFile) file.readText() else ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /** Writes [text] to [file], making its folder if needed. */
    @JvmStatic
    fun writeText(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    @JvmStatic
    fun setYear(calendar: Calendar, year: Int) {
        calendar.set(Calendar.YEAR, year)
    }

    /** Moves [calendar] to the first moment of its year. */
    @JvmStatic
    fun toStartOfYear(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /** Moves [calendar] to the last moment of its year. */
    @JvmStatic
    fun toEndOfYear(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }
}
