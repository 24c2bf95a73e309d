package app.debug

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether this is a debuggable build; read once at start by [setup]. */
object DebugConfig {

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun setup(context: Context) {
        enabled = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
