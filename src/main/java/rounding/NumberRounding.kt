/*
 * Both calls hand their number to the same decimal rounder, with the digit count first.
 */
package rounding

import workout.storage.DecimalRounder

/**
 * Rounds calories and distances for display.
 */
object NumberRounding {
    @JvmStatic
    fun roundCalories(digits: Int, calories: Double): Double = DecimalRounder.round(digits, calories)

    @JvmStatic
    fun roundDistance(digits: Int, distance: Double): Double = DecimalRounder.round(digits, distance)
}
