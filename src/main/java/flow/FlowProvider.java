/*
 * An abstract base that decides whether it accepts a shared flow and supplies continuations for
 * it.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class FlowProvider<F> {
    public FlowProvider() {
    }

    public abstract Continuation[] getDelegates(kotlinx.coroutines.flow.internal.AbstractSharedFlow delegateFilter);

    public abstract boolean accepts(kotlinx.coroutines.flow.internal.AbstractSharedFlow delegateFilter);
}
