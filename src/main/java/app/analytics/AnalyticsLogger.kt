package app.analytics

import android.content.Context

/** Analytics events, logged by [EventLogger]. */
object AnalyticsLogger {

    @JvmStatic
    fun log(context: Context?, name: String, value: String) {
        EventLogger.logEvent(context, name, value)
    }
}
