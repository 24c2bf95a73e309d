/*
 * Forwards player log events to EventLogger, passing the application context instead of the given
 * context.
 */
package app.speech

import android.content.Context
import app.analytics.EventLogger
import app.player.PlayerEventLogger

class ContextLogBridge(val context: Context) : PlayerEventLogger {
    override fun logEvent(name: String?, value: String) {
        EventLogger.log(context.applicationContext, name, value)
    }
}
