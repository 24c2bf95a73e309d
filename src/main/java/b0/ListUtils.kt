package b0

import kotlin.math.roundToLong

/** Kotlin's rounding to the nearest whole number. */
object ListUtils {
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()
}
