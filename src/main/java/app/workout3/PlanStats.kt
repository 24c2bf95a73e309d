package app.workout3

import app.db.WorkoutDb
import app.workout2.Workout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Counts over the stored workouts of a plan. */
object PlanStats {

    /** How many workouts of plan [planId] are stored (read off the main thread). */
    suspend fun recordCount(planId: Long): Long = withContext(Dispatchers.IO) {
        val all = WorkoutDb.workoutDao?.getAllWorkouts() ?: return@withContext 0L
        all.count { (it as? Workout)?.workoutId == planId }.toLong()
    }
}
