/*
 * Suspends the caller on a cancellable continuation while an observer watches the lifecycle. The
 * observer is built from the lifecycle, the continuation and function0. When dispatchNeeded is
 * true, it is registered through a LifecycleDispatchRunnable sent to coroutineDispatcher.
 * Otherwise it is added directly on the calling thread. Cancelling the continuation runs
 * RemoveObserverOnCancel with the same dispatcher, lifecycle and observer.
 */
package androidx.lifecycle;

import androidx.activity.ActivityHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WithLifecycleStateKt {
    public static final Object suspendWithStateAtLeastUnchecked(Lifecycle lifecycle, boolean dispatchNeeded, CoroutineDispatcher coroutineDispatcher, Function0 function0, Continuation frame) {
        // The continuation wraps the intercepted frame, so resuming it continues the caller on
        // that caller's dispatcher.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(ActivityHelpers.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer = new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1(lifecycle, cancellableContinuationImpl, function0);
        if (dispatchNeeded) {
            coroutineDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, new LifecycleDispatchRunnable(lifecycle, observer));
        } else {
            lifecycle.addObserver(observer);
        }
        // Registered after the observer is added or dispatched, so cancellation always has an
        // observer to remove.
        cancellableContinuationImpl.invokeOnCancellation(new RemoveObserverOnCancel(coroutineDispatcher, lifecycle, observer));
        // getResult gives COROUTINE_SUSPENDED while the continuation is not yet resumed, or the
        // result if the observer already resumed it. The value is returned unchanged.
        Object o = cancellableContinuationImpl.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return o;
    }
}
