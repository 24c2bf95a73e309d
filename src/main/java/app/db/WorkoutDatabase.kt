package app.db

import app.db.workout.WorkoutDao

/** The workout DAO of [WorkoutDb]. */
object WorkoutDatabase {

    val dao: WorkoutDao?
        get() = WorkoutDb.workoutDao
}
