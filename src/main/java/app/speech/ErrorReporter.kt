/*
 * Implements ErrorListener by sending named events to EventLogger with the application context and
 * handing each thrown error to DimensionUtil's shared instance for logging.
 */
package app.speech

import android.content.Context
import app.analytics.EventLogger
import app.tracking.ErrorListener
import app.util.DimensionUtil

class ErrorReporter(val context: Context) : ErrorListener {
    override fun logEvent(name: String, value: String) {
        EventLogger.log(context.applicationContext, name, value)
    }

    override fun onError(throwable: Throwable) {
        context.applicationContext
        DimensionUtil.getInstance().logException(throwable)
    }
}
