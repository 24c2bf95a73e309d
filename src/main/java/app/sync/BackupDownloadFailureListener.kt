package app.sync

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BackupDownloadFailureListener(
    // Continuation raised by getFirebaseBackup()
    private val continuation: Continuation<Any?>
) : OnFailureListener {
    /**
     * Firebase backup download: the only error that is OK to suppress is
     * ERROR_OBJECT_NOT_FOUND == -13010
     */
    override fun onFailure(exception: Exception) {
        // A missing backup is treated as having nothing to restore.
        if (exception is StorageException && exception.errorCode == StorageException.ERROR_OBJECT_NOT_FOUND) {
            // No backup exists in storage, so resume without an error.
            continuation.resume("")
            // This return is required, because resuming the continuation twice throws
            // IllegalStateException.
            return
        }
        // The original exception is dropped; only a fixed message reaches the caller.
        continuation.resumeWithException( CacheException("getFirebaseBackup error") )
    }
}
