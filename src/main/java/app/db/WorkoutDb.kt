/*
 * Opens the Room workout database with the application context the first time any DAO property is
 * read, then serves its DAOs. Each getter asks the database again on every read instead of keeping
 * the DAO.
 */
package app.db

import androidx.room.data.db.WorkoutDatabase
import app.db.workout.ProgressSource
import app.db.workout.WorkoutDao
import app.db.workout.WorkoutGroupDao
import app.db.workout.WorkoutGroupObservableDao
import app.helper.AppUtils

/** The app's workout database ("workout.db"), opened on first use, and its DAOs. */
object WorkoutDb {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still open the database
     * only once.
     */
    private val database: WorkoutDatabase by lazy {
        WorkoutDatabase.getDatabase(AppUtils.getApplication())
    }

    val groupDao: WorkoutGroupDao?
        get() = database.getWorkoutGroupDao()

    val progressDao: WorkoutGroupObservableDao?
        get() = database.getProgressDao()

    val workoutDao: WorkoutDao?
        get() = database.getWorkoutDao()

    val progressSource: ProgressSource?
        get() = database.getRecentWorkoutDao()
}
