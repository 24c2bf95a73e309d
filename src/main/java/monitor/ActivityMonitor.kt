package monitor

import android.app.Activity
import guard.ActivityGuard

/** Lets an activity go on only in an intact install (see [ActivityGuard]). */
object ActivityMonitor {

    @JvmStatic
    fun register(activity: Activity) = ActivityGuard.register(activity)
}
