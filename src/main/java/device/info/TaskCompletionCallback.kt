/*
 * Resumes a waiting coroutine with a Task's string result, substituting an empty string when the
 * task failed or returned null, so the waiter never gets an exception.
 */
package device.info

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionCallback<TResult>(val continuation: CancellableContinuation<String>) :
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            continuation.resume(task.result ?: "")
        } else {
            continuation.resume("")
        }
    }
}
