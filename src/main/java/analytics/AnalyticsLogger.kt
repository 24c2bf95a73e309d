/*
 * Forwards its arguments unchanged; a null context goes through to the logger.
 */
package analytics

import android.content.Context

/** Analytics events, logged by app.analytics.EventLogger. */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(context: Context?, name: String, value: String) {
        app.analytics.EventLogger.logEvent(context, name, value)
    }
}
