/*
 * Hands WorkoutDb's progress DAO to Java under three names. All three give the one value that was
 * read when this object first loaded, not a fresh lookup on each use.
 */
package app.db

import app.db.workout.WorkoutGroupObservableDao

/** The progress DAO of [WorkoutDb]. */
object AnalyticsHolder {

    @JvmField
    val dao: WorkoutGroupObservableDao? = WorkoutDb.progressDao

    @JvmField
    val instance: WorkoutGroupObservableDao? = dao

    @JvmStatic
    fun getWorkoutGroupDao(): WorkoutGroupObservableDao? = dao
}
