package ads

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Waits for the fallback ad: 0 when it was watched, -1 when it could not show. */
class FallbackResultCallback(private val continuation: CancellableContinuation<Int>) {
    fun onWatched() {
        if (continuation.isActive) continuation.resume(0)
    }

    fun onFailed() {
        if (continuation.isActive) continuation.resume(-1)
    }
}
