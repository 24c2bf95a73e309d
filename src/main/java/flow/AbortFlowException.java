/*
 * A cancellation exception that carries the collector whose flow was cut short, so the code that
 * catches it can tell which collection it belongs to.
 */
package flow;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

/**
 * Thrown to abort a flow once no more elements are needed.
 */
public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector<?> collector;

    public AbortFlowException(FlowCollector<?> flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    /**
     * Sets an empty stack trace instead of walking the stack, so throwing it often to stop a flow
     * stays cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
