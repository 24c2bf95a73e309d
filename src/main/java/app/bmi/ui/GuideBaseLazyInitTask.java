/*
 * Runs one step on the held fragment, calling its initContent once and completing with
 * Unit.INSTANCE without ever suspending. GuideBaseLazyInit starts it through withContext on the
 * main dispatcher, so in that path initContent runs on the main thread.
 */
package app.bmi.ui;

import kotlin.Unit;
import app.util.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import alvinia.weightloss.loseweight.loseweightapp.guide.BaseGuideFragment;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideBaseFragment$lazyInitView$1$1", f = "GuideBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class GuideBaseLazyInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose initContent is called; create passes the same instance on to each new copy.
    public final BaseGuideFragment fragment;

    public GuideBaseLazyInitTask(BaseGuideFragment baseGuideFragment, Continuation<? super GuideBaseLazyInitTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = baseGuideFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a new instance, so no state carries over between runs.
        return (Continuation) new GuideBaseLazyInitTask(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GuideBaseLazyInitTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the fragment is touched.
        AppHelpers.throwIfFailed(obj);
        this.fragment.initContent();
        return Unit.INSTANCE;
    }
}
