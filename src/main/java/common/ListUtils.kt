package common

import java.util.Calendar
import kotlin.math.roundToInt

/** Small helpers of the screens. */
object ListUtils {

    /** A screen asked to be closed once it stops. */
    @JvmField
    var pendingFinish: Boolean = false

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /** The start of the hour after the one that [millis] falls in. */
    @JvmStatic
    fun endOfHour(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        return calendar.timeInMillis
    }
}
