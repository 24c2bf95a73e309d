package app.sync

import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnProgressListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BackupDownloadProgressListener<ProgressT: Any?> (
    // Unused
    private val continuation: Continuation<Any?>,
    // Instance of the sync worker that started the download.
    val syncWorker: FirebaseDataSync
    ): OnProgressListener<FileDownloadTask.TaskSnapshot> {
    /**
     * Launches a coroutine with the current download progress.
     */
    override fun onProgress(p0: FileDownloadTask.TaskSnapshot) {
        // This is a fraction in 0..1, for example 512 of 2048 bytes gives 0.25; a zero total gives
        // NaN or Infinity.
        val progress = p0.bytesTransferred / (p0.totalByteCount * 1.0f)
        // A new coroutine starts for every update and is not tied to the worker's lifetime.
        GlobalScope.launch {
            BackupProgressCoroutine(this@BackupDownloadProgressListener, progress).run(this)
        }
    }

}
