package app.threading;

import app.coroutines.CancellableContinuation;
import app.coroutines.CancellableContinuationImpl;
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
        this.owner.resumeWith(this.continuation, unit);
    }
}
