package database

import app.db.WorkoutDb
import app.db.workout.WorkoutDao

/** The workout DAO of [WorkoutDb]. */
object WorkoutDatabase {

    val workoutDao: WorkoutDao?
        get() = WorkoutDb.workoutDao
}
