package protection

import android.content.Context

/** The install check of [app.startup.LaunchGuard] under this caller's name. */
object SecurityHelper {
    @JvmStatic
    fun check(context: Context) = app.startup.LaunchGuard.check(context)
}
