package analytics

import android.app.Activity
import android.content.Context

/** Analytics events and screen views, logged by app.analytics.EventLogger. */
object AnalyticsHelper {

    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        app.analytics.EventLogger.logEvent(context, name, value)
    }

    /** Logs that the activity's screen was shown. */
    @JvmStatic
    fun logScreen(activity: Activity) {
        app.analytics.EventLogger.logEvent(activity, "screen_view", activity.javaClass.simpleName)
    }
}
