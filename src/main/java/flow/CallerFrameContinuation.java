package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Forwards resumption to the delegate but reports its own context instead of the delegate's.
 */
public final class CallerFrameContinuation<T> implements Continuation<T>, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public CallerFrameContinuation(Continuation<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // The delegate is exposed as the caller frame only if it is an kotlin.coroutines.jvm.internal.CoroutineStackFrame. Otherwise the
        // result is null.
        if (continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        }
        return null;
    }

    /** This frame stands for no source line of its own. */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
