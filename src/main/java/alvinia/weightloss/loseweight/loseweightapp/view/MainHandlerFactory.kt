/*
 * Zero-argument factory, passed to lazy, that creates a Handler bound to the main thread's looper.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

object MainHandlerFactory : Lambda<Handler>(0),
    Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())
}
