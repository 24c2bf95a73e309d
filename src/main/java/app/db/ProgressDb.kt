package app.db

import app.db.workout.WorkoutGroupObservableDao

/** The progress DAO of [WorkoutDb]. */
object ProgressDb {

    val progressDao: WorkoutGroupObservableDao?
        get() = WorkoutDb.progressDao
}
