/*
 * A coroutine body with no suspension point. It sets the held Boolean state to whether the
 * activity's resume counter is above one. invoke runs the body on a fresh copy made by create.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity$initView$6$2$1$1", f = "GuideActivity.kt", l = {}, m = "invokeSuspend")
public final class GuideCountCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideActivity activity;

    public final MutableState<Boolean> state;

    // A completion of null is accepted here, as LifecycleLaunchCollector passes when it creates
    // this body.
    public GuideCountCheck(GuideActivity activity, MutableState<Boolean> state, Continuation<? super GuideCountCheck> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GuideCountCheck) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GuideCountCheck(this.activity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if started with a failure result; no label is kept because the body never
        // suspends.
        ResultKt.throwOnFailure(obj);
        GuideActivity guideActivity = this.activity;
        MutableState<Boolean> mutableState = this.state;
        // The test is strictly greater than one, so a counter of 1 gives false and 2 gives true.
        // The counter is read once per run, so a later change needs another run to show.
        mutableState.setValue(Boolean.valueOf(guideActivity.getResumeCounter().getIntValue() > 1));
        return Unit.INSTANCE;
    }
}
