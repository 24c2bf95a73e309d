/*
 * Builds a coroutine scope from a dispatcher whose uncaught coroutine exceptions are only printed,
 * and cancels it when the given lifecycle owner reaches ON_DESTROY.
 */
package androidx.core.content.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.util.AppHelpers

/*
 * A coroutine scope with valid handle of exception
 */
open class AndroidScope(owner: LifecycleOwner?, dispatcher: CoroutineDispatcher) : CoroutineScope {

    final override val coroutineContext: CoroutineContext

    init {
        // With a null owner no observer is registered, so nothing in this class ever cancels the
        // scope.
        owner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun cancelJob() {
                // This runs only when the destroy event arrives, after init has assigned
                // coroutineContext below.
                cancel()
            }
        })
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The exception is printed to standard error and goes no further, so a failing
                // launched coroutine does not crash the app.
                exception.printStackTrace()
            }
        }
        // The context is fixed once here, and every coroutine started from this scope inherits
        // this dispatcher and handler.
        coroutineContext = dispatcher + exceptionHandler + AppHelpers.createEmptyHolder()
    }
}
