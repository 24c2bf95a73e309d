/*
 * Resumes a waiting coroutine with the generation read from a completed storage metadata request.
 */
package app.sync

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GenerationFetchListener(
    private val continuation: Continuation<Any?>
): OnCompleteListener<StorageMetadata> {
    /**
     * Resume execution with the remote generation, or an empty string.
     */
    override fun onComplete(task: Task<StorageMetadata>) {
        // A failed task, a null result or a null generation all give an empty string below.
        val remoteGeneration: String? = if(task.isSuccessful) task.result?.generation else null
        continuation.resume(remoteGeneration ?: "")
    }
}
