package app.db

import app.db.workout.WorkoutDao
import app.db.workout.WorkoutGroupDao

/** The workout and workout-group DAOs of [WorkoutDb]. */
object WorkoutDaoHolder {

    @JvmField
    val workoutGroupDao: WorkoutGroupDao? = WorkoutDb.groupDao

    @JvmStatic
    fun getInstance(): WorkoutDao? = WorkoutDb.workoutDao
}
