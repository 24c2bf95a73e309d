package analytics

import app.db.WorkoutDb
import app.db.workout.WorkoutGroupObservableDao

/** The progress DAO of [WorkoutDb]. */
object AnalyticsHolder {

    val dao: WorkoutGroupObservableDao?
        get() = WorkoutDb.progressDao
}
