package database

import app.db.WorkoutDb
import app.db.workout.WorkoutGroupDao

/** The workout-group DAO of [WorkoutDb]. */
object WorkoutGroupDbHolder {

    val workoutGroupDao: WorkoutGroupDao?
        get() = WorkoutDb.groupDao
}
