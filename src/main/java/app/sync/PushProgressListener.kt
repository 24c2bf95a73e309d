package app.sync

import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.UploadTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushProgressListener<ProgressT: Any?> (
    // Unused
    val continuation: Continuation<Any?>,
    // Instance of the sync worker that started the upload.
    val syncWorker: FirebaseDataSync
    ): OnProgressListener<UploadTask.TaskSnapshot> {
    /**
     * Launches a coroutine with the current upload progress.
     */
    override fun onProgress(p0: UploadTask.TaskSnapshot) {
        // This is a fraction in 0..1, for example 1024 of 4096 bytes gives 0.25; a zero total
        // gives NaN or Infinity.
        val progress = p0.bytesTransferred / (p0.totalByteCount * 1.0f)
        // A new coroutine starts for every update and is not tied to the worker's lifetime.
        GlobalScope.launch {
            PushProgressCoroutine(this@PushProgressListener, progress).run(this)
        }
    }

}
