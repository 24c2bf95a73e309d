package app.sync

import analytics.AnalyticsLogger
import android.content.Context
import androidx.datastore.preferences.protobuf.k1_2
import app.login.LoginPlatform
import app.login.LoginPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SyncUserDataCoroutine(
    // Instance of the sync worker that invoked this coroutine.
    private val syncManager: SyncWorkerBase,
    // Passed on to the sync run.
    private val forceSync: Boolean,
    // Context used for the success event detail.
    private val context: Context,
    // Callback object, containing a listener for sync completion.
    private val callback: Callback?
) {

    /**
     * Run sync on an I/O thread, then return to the current thread to notify on
     * the result.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        // Sync runs on an I/O thread, and execution comes back on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {syncManager.runSync(forceSync)}
        // Execute callback, but only if the coroutine scope is still alive.
        if(!coroutineScope.isActive) return

        // Statuses other than 1 and 2 log nothing and call no callback.
        when(result.status) {
            // Success
            1 -> {
                // Stays 1 if reading or parsing the stored platform throws.
                var platform: Int = 1 //default
                try {
                    // "GOOGLE" is used when the key is absent, and a null value becomes "" below.
                    val loginPlatformType = LoginPrefs.prefs().getString("login_platform_type", "GOOGLE")
                    platform = LoginPlatform.platformTypeOf(loginPlatformType?:"")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The event reads "<platform name>-><k1_2.A value>".
                val event = LoginPlatform.platformName(platform).toString() + "->" + k1_2.A(context)
                AnalyticsLogger.logEvent(k1_2.t(), "account_sync_success", event)
                callback?.onSuccess()
            }
            // Failure
            2 -> {
                val message = result.message
                AnalyticsLogger.logEvent(
                    k1_2.t(),
                    "account_sync_fail",
                    message.toString()
                )
                // The message may be null; it is still wrapped in a CacheException.
                callback?.onFailure(CacheException(message))
            }
        }
    }
}
