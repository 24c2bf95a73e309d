package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutine<T> extends po.s_2<T> {

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    // A child cancelled with ChildCancelledException doesn't cancel this coroutine.
    @Override
    public final boolean I(Throwable e) {
        if (e instanceof ChildCancelledException) {
            // Reported as handled. Any other throwable is left to D.
            return true;
        }
        return D(e);
    }
}
