package logging

import android.content.Context

/** An analytics event made of one message, logged by app.analytics.EventLogger. */
object EventLogger {

    @JvmStatic
    fun logMessage(context: Context?, message: String) {
        app.analytics.EventLogger.logEvent(context, message, "")
    }
}
