package app.analytics

import android.content.Context
import android.util.Log

/** Logs the app's analytics events (name and value) to the log. */
object EventLogger {

    private const val TAG = "EventLogger"

    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        Log.i(TAG, "$name: $value")
    }

    @JvmStatic
    fun log(context: Context?, name: String?, value: String) {
        logEvent(context, name.orEmpty(), value)
    }
}
