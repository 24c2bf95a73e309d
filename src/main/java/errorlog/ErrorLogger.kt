package errorlog

import android.content.Context

/** Errors reported as analytics events (see app.analytics.EventLogger). */
object ErrorLogger {

    @JvmStatic
    fun log(context: Context?, name: String, value: String) {
        app.analytics.EventLogger.logEvent(context, name, value)
    }
}
