/*
 * Marks the activity's workout as deleted with a deletion time and inserts it when a database
 * instance exists. Any throwable is logged rather than propagated, and the activity is then
 * finished on the main dispatcher.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import workoutstore.WorkoutDatabaseHolder

suspend fun EditRecordSaveCoroutine(activity: EditActivityRecordActivity) {
        try {
            val workout = activity.workout!!
            workout.deleted = true
            WorkoutDatabaseHolder.instance?.let {
                workout.deletedAt = System.currentTimeMillis()
                it.insert(workout)
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
        withContext(Dispatchers.Main) {
            activity.finish()
        }
    }
