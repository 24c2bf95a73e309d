/*
 * Runs one of two jobs chosen by what, casting obj1 and obj2 to the types that job needs. For 0,
 * if the task's transport is a TransportImpl, its a.e(Priority.HIGHEST) result is passed with 1 to
 * the runtime's d, and then a latch is counted down. Any other value detaches an overlay view from
 * its WindowManager.
 */
package app.background

import android.database.SQLException
import android.util.Log
import android.view.WindowManager
import app.overlay.OverlayView
import java.util.concurrent.CountDownLatch
import ob.Priority
import rb.TransportImpl
import rb.TransportRuntime
import vb.a_2

class DispatchRunnable(val what: Int, val obj1: Any?, val obj2: Any?) :
    Runnable {
    override fun run() {
        // 0: force-send through the transport; anything else: remove the overlay view
        when (what) {
            0 -> {
                val activityTask = obj1 as CourseComparator
                val safetySendingLatch = obj2 as CountDownLatch
                try {
                    val transport = activityTask.transport
                    if (transport is TransportImpl) {
                        transport.a
                            .e(Priority.HIGHEST)
                            .let { TransportRuntime.a().d.a(it, 1) }
                    } else {
                        val tag = a_2.c("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                            )
                        }
                    }
                } catch (_: SQLException) {
                }
                // Reached after a send, a logged type mismatch or a swallowed SQLException, so
                // threads waiting on the latch are released; any other exception skips it.
                safetySendingLatch.countDown()
            }
            else -> {
                val view = obj1 as OverlayView
                val wm = obj2 as WindowManager
                // removeViewImmediate throws for a view that is not attached, and this check also
                // stops onDismiss from firing for such a view.
                if (view.isAttachedToWindow) {
                    view.onDismiss?.invoke()
                    wm.removeViewImmediate(view)
                }
            }
        }
    }
}
