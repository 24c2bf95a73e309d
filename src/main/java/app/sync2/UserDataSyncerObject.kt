package app.sync2

import android.content.ContextWrapper

/**
 * The user-data sync of UserDataSyncer.kt under the name its callers give it.
 */
object UserDataSyncer {
    @JvmStatic
    fun syncUserData(context: ContextWrapper?) = app.sync2.syncUserData(context)
}
