/*
 * Declares the workout database with four DAO accessors and a companion that lazily builds one
 * shared Room instance over the file workout.db.
 */
package androidx.room.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.ProgressDao
import dao.RecentWorkoutDao
import app.db.workout.WorkoutDao
import app.db.workout.WorkoutGroupDao

abstract class WorkoutDatabase : k6.q_2() {

  companion object {
    @Volatile
    private var instance: WorkoutDatabase? = null

    // Returns the shared instance, building it on first use.
    fun getDatabase(context: Context): WorkoutDatabase {
      // Double-checked locking: the volatile read skips the lock once the instance exists, and the
      // re-check inside the lock stops two racing threads from building two instances.
      return instance ?: synchronized(this) {
        instance?.let { return it }
        val database = Room.databaseBuilder(
          context,
          WorkoutDatabase::class.java,
          "workout.db"
        ).build()
        instance = database
        database
      }
    }

  }

  abstract fun getWorkoutGroupDao(): WorkoutGroupDao

  abstract fun getProgressDao(): ProgressDao

  abstract fun getRecentWorkoutDao(): RecentWorkoutDao

  abstract fun getWorkoutDao(): WorkoutDao

}
