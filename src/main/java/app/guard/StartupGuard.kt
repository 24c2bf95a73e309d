package app.guard

import android.content.Context
import app.startup.LaunchGuard

/** Lets a screen go on only in an intact install (see [LaunchGuard.check]). */
object StartupGuard {

    @JvmStatic
    fun check(context: Context) = LaunchGuard.check(context)
}
