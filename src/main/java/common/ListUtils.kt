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

    /** The pace option that a stored goal weight starts the guide at: 1 when one is stored, else 0. */
    @JvmStatic
    fun genderOf(goalWeight: Float): Int = if (goalWeight > 0f) 1 else 0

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
