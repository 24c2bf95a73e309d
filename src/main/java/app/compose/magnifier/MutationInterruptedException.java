/*
 * Cancellation signalling an interrupted mutation; fillInStackTrace records an empty stack, so
 * creating one skips capturing frames.
 */
package app.compose.magnifier;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
