package tracking

import android.app.Activity

/** Records which screens the user opens, as analytics events of [EventTracker]. */
object JourneyTracker {
    @JvmStatic
    fun journey(activity: Activity) {
        EventTracker.getInstance().track("journey_" + activity.javaClass.simpleName)
    }
}
