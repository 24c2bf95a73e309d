package flow;

import java.util.concurrent.CancellationException;

/**
 * Thrown when a child of a scoped flow is cancelled.
 */
public final class ChildCancelledException extends CancellationException {
    /**
     * ScopedCoroutine treats this exception as handled instead of cancelling itself.
     */
    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        // No trace is captured, so throwing it is cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
