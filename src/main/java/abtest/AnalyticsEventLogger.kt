/*
 * Adapts AnalyticsHelper.logEvent into a two-string function object, using the stored Application
 * for each event.
 */
package abtest

import analytics.AnalyticsHelper
import android.app.Application

class AnalyticsEventLogger(private val application: Application) : (String, String) -> Unit {
    override fun invoke(event: String, value: String) {
        AnalyticsHelper.logEvent(application, event, value)
    }
}
