package app.data

import app.db.WorkoutDb
import app.db.workout.WorkoutDao

/** The workout records of [WorkoutDb]. */
object RecordRepository {

    val dao: WorkoutDao?
        get() = WorkoutDb.workoutDao
}
