package app.sync

import android.content.Context
import androidx.datastore.preferences.protobuf.k1_2

/**
 * One data sync with the cloud backup. [syncData] does the work ([runSync] starts it);
 * [getStatus] merges the fetched backup into the local data and gives the number of changes to
 * upload (0 none).
 */
abstract class SyncWorkerBase {
    /** The application's context. */
    val context: Context
        get() = k1_2.t()

    abstract suspend fun syncData(force: Boolean): SyncResult

    abstract fun getStatus(): Int

    suspend fun runSync(force: Boolean): SyncResult = syncData(force)
}

/** Hears how a data sync ended. */
interface Callback {
    fun onSuccess()

    fun onFailure(e: Exception)
}
