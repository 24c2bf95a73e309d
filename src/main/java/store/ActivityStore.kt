package store

import app.db.WorkoutDb
import app.db.workout.WorkoutDao
import app.workout2.Workout

/** The stored activity records, which the add-activity screen starts from. */
object ActivityStore {

    /** Finds records in the workout database; null while the database can't be opened. */
    class Dao(private val workoutDao: WorkoutDao) {
        /** The latest stored record of the activity [id], or null when there is none. */
        fun findById(id: Long): Workout? = workoutDao.getWorkoutByDate(id)
    }

    @JvmStatic
    val dao: Dao?
        get() = WorkoutDb.workoutDao?.let { Dao(it) }
}
