package tracking

import android.util.Log
import app.report.ReportSettings

/**
 * Records the app's analytics events: they are logged and handed to the reporter of
 * [ReportSettings].
 */
class EventTracker private constructor() {

    fun track(name: String) {
        Log.i("EventTracker", name)
        ReportSettings.errorReporter?.logEvent(name, "")
    }

    fun logEvent(name: String) = track(name)

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
