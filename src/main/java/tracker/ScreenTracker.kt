package tracker

import android.app.Activity

/**
 * Records that a screen was shown, as [ActivityTracker] does.
 */
object ScreenTracker {
    @JvmStatic
    fun trackScreen(activity: Activity) = ActivityTracker.track(activity)
}
