package app.util

import app.helper.dayIndexOf

/**
 * Reads what a workout id tells: a plan day's id holds the plan level in its hundreds
 * (see app.workout3.WorkoutPlans.getAdjustedPlanId).
 */
object WorkoutIdUtils {
    @JvmStatic
    fun getLevel(workoutId: Long): Int = dayIndexOf(workoutId)
}
