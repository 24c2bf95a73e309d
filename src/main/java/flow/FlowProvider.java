package flow;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide per filter whether they accept it and which delegates it yields.
 */
public abstract class FlowProvider<F> {
    public FlowProvider() {
    }

    public abstract Continuation[] getDelegates(oo.b_2 delegateFilter);

    public abstract boolean accepts(oo.b_2 delegateFilter);
}
