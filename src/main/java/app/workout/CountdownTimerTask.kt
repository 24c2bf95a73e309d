/*
 * Drives a countdown from a java.util.Timer thread: each run posts a runnable to the main looper,
 * which reports the shared remaining count to the callback and then decrements it, or resumes the
 * suspended continuation with 0 once it is at zero or below.
 */
package app.workout

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * Posts countdown ticks to the main looper while [continuation] is active,
 * resuming it with 0 once the count has reached zero.
 */
class CountdownTimerTask(
    private val callback: TickCallback,
    private val remaining: Ref.IntRef,
    private val continuation: CancellableContinuation<Int>,
) : TimerTask() {

    override fun run() {
        if (!continuation.isActive) return
        CountdownTickRunnable(callback, remaining, continuation).also { runnable ->
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    private class CountdownTickRunnable(
        private val callback: TickCallback,
        private val remaining: Ref.IntRef,
        private val continuation: CancellableContinuation<Int>,
    ) : Runnable {
        override fun run() {
            callback.invoke(remaining.element)
            // Example: starting at 3, ticks report 3, 2, 1, 0, and the fourth tick resumes the
            // continuation instead of decrementing.
            if (remaining.element <= 0) {
                if (continuation.isActive) continuation.resume(0)
            } else {
                remaining.element--
            }
        }
    }
}
