/*
 * Gathers the edit cards' values into a new ActivityItem and settles its duration and workout
 * fields. Only when every card accepted its input does it insert the activity's workout on the IO
 * dispatcher and then finish the activity.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.ui.platform.l2_2
import sq.ActivityItem
import app.helper.applyDayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workoutstore.WorkoutDatabaseHolder

suspend fun EditRecordCheckCoroutine(activity: EditActivityRecordActivity) {
        val item = ActivityItem()
        var fillData = true

        // Check if all cards are valid and collect data
        for (card in activity.cardViews) {
            // Every card is still asked to save after an earlier one fails, so all of them write
            // into the item. A single false result blocks the save.
            if (!card.saveToItem(item)) {
                fillData = false
            }
        }

        // Update duration in the item
        if (activity.savedDuration != activity.duration) {
            // This runs only when the duration differs from the saved one. If f0 gives the same
            // result for it and for the current time, the current time is used; otherwise the
            // result of p is used.
            if (l2_2.f0(activity.duration) == l2_2.f0(System.currentTimeMillis())) {
                activity.duration = System.currentTimeMillis()
            } else {
                activity.duration = l2_2.p(activity.duration)
            }
        }
        item.durationMillis = activity.duration

        activity.workout?.let { workout ->
            workout.applyDayInfo(item)
        }
        item.timestamp = activity.workout!!.timestamp

        if (!fillData) {
            return
        }

        // All data is valid, save to database
        withContext(Dispatchers.IO) {
            val workout = activity.workout!!
            WorkoutDatabaseHolder.instance?.let {
                // The timestamp is set just before the insert, and only when a database instance
                // exists.
                workout.timestamp = System.currentTimeMillis()
                it.insert(workout)
            }
        }
        activity.finish()
    }
