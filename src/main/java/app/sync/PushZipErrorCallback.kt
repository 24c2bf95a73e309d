package app.sync

import androidx.core.lg.sync.SyncStatus
import app.login.LoginPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PushZipErrorCallback(
     // Continuation to resume with the result
     private val continuation: Continuation<Any?>
     ): Function1<String, Unit> {
    /**
     * Record the failed sync status, and resume execution with an error result.
     */
    override fun invoke(message: String) {
        // Status 3 is recorded before resuming, so it is set when the caller continues.
        LoginPrefs.saveSyncStatus(SyncStatus(3))
        // A zip failure is delivered as a result with status 2, not as an exception.
        continuation.resume(SyncResult(2, message))
    }
}
