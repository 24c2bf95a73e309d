package rounding

import kotlin.math.roundToInt

/**
 * Rounds numbers to whole ones (half up).
 */
object MathRounding {
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)

    @JvmStatic
    fun roundToWhole(value: Double): Int = value.roundToInt()
}
