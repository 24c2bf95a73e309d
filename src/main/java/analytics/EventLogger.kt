/*
 * Shares its name with the app's logger, so the call below names that one in full.
 */
package analytics

import android.content.Context

/** Analytics events, logged by app.analytics.EventLogger. */
object EventLogger {

    @JvmStatic
    fun log(context: Context?, name: String, value: String) {
        app.analytics.EventLogger.logEvent(context, name, value)
    }
}
