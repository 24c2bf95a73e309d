/*
 * Runs one deferred action picked by kind, casting arg1 and arg2 to the types that kind expects.
 * Kind 0 hands a Provider to a OnceProvider and passes it to the handler that was waiting. Kind 1
 * runs a Callable and reports its result or exception to the callback's owner. Any other kind
 * removes an overlay view from the activity's window.
 */
package app.tasks

import android.app.Activity
import android.view.View
import app.components.Provider
import app.events.PlanEvent
import app.toast.OverlayView
import java.util.concurrent.Callable

// Runs one of several deferred actions, chosen by kind.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val provider = arg1 as OnceProvider
                val value = arg2 as Provider
                // The delegate must still be EMPTY, so a second call throws before any state
                // changes.
                if (provider.delegate !== OnceProvider.EMPTY) throw IllegalStateException("provide() can be called only once.")
                // The handler is read and cleared under the provider's lock, so only one caller
                // gets it; the handler itself is called after the lock is released.
                val listener = synchronized(provider) {
                    val old = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    old
                }
                // Throws NullPointerException if no handler was set.
                listener!!.handle(value)
            }

            1 -> {
                val task = arg1 as Callable<*>
                val call = arg2 as PlanEvent.CallbackTask
                try {
                    val res = task.call()
                    call.owner.onResult(res)
                } catch (t: Exception) {
                    call.owner.onError(t)
                }
            }

            else -> {
                val overlayView: View = arg1 as OverlayView
                val activity = arg2 as Activity
                // A view that is not attached is skipped, since removing it would throw.
                if (overlayView.isAttachedToWindow) {
                    (activity as androidx.appcompat.app.AppCompatActivity).windowManager.removeViewImmediate(overlayView)
                }
            }
        }
    }
}
