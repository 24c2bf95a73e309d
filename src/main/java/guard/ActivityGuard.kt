package guard

import android.app.Activity
import app.startup.LaunchGuard

/** Lets an activity go on only in an intact install (see [LaunchGuard.check]). */
object ActivityGuard {

    @JvmStatic
    fun register(activity: Activity) = LaunchGuard.check(activity)

    @JvmStatic
    fun guard(activity: Activity) = LaunchGuard.check(activity)
}
