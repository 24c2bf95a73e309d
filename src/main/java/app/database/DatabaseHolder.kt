package app.database

import app.db.WorkoutDb
import app.db.workout.ProgressSource

/** The day-record source of [WorkoutDb]. */
object DatabaseHolder {

    val recordDao: ProgressSource?
        get() = WorkoutDb.progressSource
}
