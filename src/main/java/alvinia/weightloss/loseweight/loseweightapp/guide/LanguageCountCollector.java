/*
 * A coroutine body with no suspension point. While the activity's resumed field is true, it sets a
 * Boolean flag to whether an integer count is above one. invoke runs the body on a fresh copy from
 * create, which carries over the activity and both states.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideLanguageActivity$initView$1$1$1$1", f = "GuideLanguageActivity.kt", l = {}, m = "invokeSuspend")
public final class LanguageCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideLanguageActivity activity;

    // Only read here; its value decides the flag.
    public final State<Integer> countState;

    // The only state this body writes.
    public final MutableState<Boolean> flagState;

    public LanguageCountCollector(GuideLanguageActivity activity, State<Integer> state, MutableState<Boolean> state2, Continuation<? super LanguageCountCollector> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.countState = state;
        this.flagState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LanguageCountCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LanguageCountCollector(this.activity, this.countState, this.flagState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; no label is needed because nothing here suspends.
        ResultKt.throwOnFailure(obj);
        // When the activity is not resumed, the flag keeps its previous value rather than being
        // reset.
        if (this.activity.resumed) {
            // For example, a count of 1 sets false and 3 sets true. A null count would throw on
            // unboxing.
            this.flagState.setValue(Boolean.valueOf(this.countState.getValue().intValue() > 1));
        }
        return Unit.INSTANCE;
    }
}
