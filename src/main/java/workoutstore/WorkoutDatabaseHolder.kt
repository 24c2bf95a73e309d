package workoutstore

import app.db.WorkoutDb
import app.db.workout.WorkoutDao

/** The workout records' DAO of the app's database ([WorkoutDb]), where records are written. */
object WorkoutDatabaseHolder {
    @JvmStatic
    val instance: WorkoutDao?
        get() = WorkoutDb.workoutDao
}
