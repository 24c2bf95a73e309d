package app.analytics

import app.db.WorkoutDb
import app.db.workout.WorkoutGroupObservableDao

/** The progress DAO of [WorkoutDb]. */
object AnalyticsHolder {

    @JvmField
    val workoutDao: WorkoutGroupObservableDao? = WorkoutDb.progressDao
}
