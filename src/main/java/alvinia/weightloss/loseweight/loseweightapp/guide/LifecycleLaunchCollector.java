/*
 * A coroutine body that does not suspend. It passes the activity's lifecycle scope from TtsUtils,
 * together with a new GuideCountCheck built from the same activity and state, to f_2.e. It then
 * returns Unit at once. invoke runs the body on a fresh copy made by create.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.tts.TtsUtils;
import ko.f_2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity$initView$6$2$1", f = "GuideActivity.kt", l = {}, m = "invokeSuspend")
public final class LifecycleLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Handed unchanged to the GuideCountCheck and also used to look up the lifecycle scope.
    public final GuideActivity activity;

    // Not read here; passed through to GuideCountCheck, which writes it.
    public final MutableState<Boolean> state;

    public LifecycleLaunchCollector(GuideActivity activity, MutableState<Boolean> state, Continuation<? super LifecycleLaunchCollector> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LifecycleLaunchCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LifecycleLaunchCollector(this.activity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before anything is handed to f_2.e.
        ResultKt.throwOnFailure(obj);
        final GuideActivity activity = this.activity;
        // GuideCountCheck gets a null completion, and the extra arguments null, 0 and 3 are passed
        // as given. This body returns right after the call without waiting on it.
        f_2.e(TtsUtils.getLifecycleScope(activity), null, 0, new GuideCountCheck(activity, this.state, null), 3);
        return Unit.INSTANCE;
    }
}
