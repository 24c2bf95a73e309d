package app.list

import adstate.AdState
import android.content.Context

/** Whether ads are off for this user (see [AdState]). */
object ListUtils {

    @JvmStatic
    fun isAdFree(context: Context): Boolean = AdState.isAdFree(context)
}
