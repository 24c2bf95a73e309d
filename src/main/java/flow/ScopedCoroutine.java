package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutine<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }

    // A child cancelled with ChildCancelledException doesn't cancel this coroutine.
    @Override
    public final boolean childCancelled(Throwable e) {
        if (e instanceof ChildCancelledException) {
            // Reported as handled. Any other throwable is left to cancelImpl.
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(e);
    }
}
