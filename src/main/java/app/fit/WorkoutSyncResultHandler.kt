/*
 * Reacts to the outcome of a workout sync as a FitConnectionCallback. onConnected logs a success
 * event and shows a long sync-success toast. onError only records the error text as an event,
 * without telling the user. Toast.makeText needs a thread with a Looper, and WorkoutSyncTask posts
 * every callback to the main looper.
 */
package app.fit

import android.widget.Toast
import app.analytics.EventLogger
import app.async.BaseActivity
import alvinia.weightloss.loseweight.loseweightapp.R

class WorkoutSyncResultHandler(private val activity: BaseActivity) : FitConnectionCallback {
    private val callback: CancelableCallback? = null

    override fun onConnected() {
        val context = activity
        EventLogger.logEvent(context, "Insert workouts to fit", "success")
        Toast.makeText(context, context.getString(R.string.sync_success), Toast.LENGTH_LONG).show()
        if (callback != null) {
            callback.onComplete()
        }
    }

    override fun onError(error: String) {
        EventLogger.logEvent(activity, "Insert workouts to fit", "error, $error")
    }

    override fun onDisconnected() {
        if (callback != null) {
            callback.onCancel()
        }
    }
}
