package database

import app.db.WorkoutDb
import app.db.workout.ProgressSource
import app.db.workout.WorkoutDao

/** The workout DAO and the day-record source of [WorkoutDb]. */
object WorkoutDbHolder {

    val workoutDao: WorkoutDao?
        get() = WorkoutDb.workoutDao

    val progressSource: ProgressSource?
        get() = WorkoutDb.progressSource
}
