/*
 * Both properties read the same progressDao on every access, so they always return the same object
 * or both return null.
 */
package database

import app.db.WorkoutDb
import app.db.workout.WorkoutGroupObservableDao

/** The progress DAO of [WorkoutDb]. */
object AnalyticsHolder {

    val workoutDao: WorkoutGroupObservableDao?
        get() = WorkoutDb.progressDao

    val workoutGroupObservableDao: WorkoutGroupObservableDao?
        get() = WorkoutDb.progressDao
}
