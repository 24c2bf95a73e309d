package tracker

import android.app.Activity
import tracking.EventTracker

/**
 * Records that a screen was opened (as an analytics event named after it).
 */
object ActivityTracker {
    @JvmStatic
    fun track(activity: Activity) = EventTracker.getInstance().track("open_" + activity.javaClass.simpleName)
}
