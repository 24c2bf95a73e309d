/*
 * A coroutine body with no suspension point. When the held Boolean state is true, it passes the
 * activity and a string built by t_2.n to t_2.k; when false, it does nothing. invoke runs the body
 * on a fresh copy made by create. The state is only read here, never written.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.activity.t_2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideLanguageActivity$initView$1$1$1$2", f = "GuideLanguageActivity.kt", l = {}, m = "invokeSuspend")
public final class LanguageToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideLanguageActivity activity;

    public final MutableState<Boolean> state;

    // Both references are passed on unchanged by create, so every copy checks the same state.
    public LanguageToastCollector(GuideLanguageActivity activity, MutableState<Boolean> state, Continuation<? super LanguageToastCollector> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LanguageToastCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LanguageToastCollector(this.activity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; the body never suspends, so no label is tracked.
        ResultKt.throwOnFailure(obj);
        // getValue is unboxed for the test, so a null value would throw NullPointerException.
        if (this.state.getValue()) {
            // The string is built from the two literal arguments each time this branch runs, not
            // cached.
            String eventName = t_2.n("MHUaZBJfKXIabUN0G3NYb3c=", "q5Jl6WXj");
            t_2.k(this.activity, eventName);
        }
        return Unit.INSTANCE;
    }
}
