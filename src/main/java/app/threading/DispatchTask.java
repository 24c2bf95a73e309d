package app.threading;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.core.Unit;

public final class DispatchTask implements Runnable {
    public final CancellableContinuation owner;
    public final HandlerContext continuation;

    public DispatchTask(CancellableContinuationImpl cancellableContinuation, HandlerContext handlerContext) {
        this.owner = cancellableContinuation;
        this.continuation = handlerContext;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.owner.resumeUndispatched(this.continuation, unit);
    }
}
