/*
 * Handles a failed upload by saving sync status 3 and resuming with status 2.
 */
package app.sync

import androidx.core.lg.sync.SyncStatus
import app.login.LoginPrefs
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PushFailureListener(
    private val continuation: Continuation<Any?>
): OnFailureListener {
    /**
     * Resume execution with an error on upload failure.
     */
    override fun onFailure(exception: Exception) {
        LoginPrefs.saveSyncStatus(SyncStatus(3))
        // Resumes normally rather than throwing, so callers check the status; message may be null.
        continuation.resume(SyncResult(2, exception.message))
    }
}
