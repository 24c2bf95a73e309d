/*
 * A coroutine body that gets a BaseViewModel from the held GuideActivity and collects its uiState.
 * Each value is routed through a GuideActivityFlowCollector into a BooleanStateEmitter, which
 * writes the held Boolean state. invoke runs a fresh copy made by create. label marks whether
 * collect has already been called, so a resumption skips straight to the failure check.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.activity.t_2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import app.bmi.ui.GuideActivityFlowCollector;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity$initView$6$1", f = "GuideActivity.kt", l = {212}, m = "invokeSuspend")
public final class InitViewCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 on the first run and 1 after collect is called; other values are treated as an
    // illegal state.
    public int label;

    public final GuideActivity activity;

    public final MutableState<Boolean> state;

    public InitViewCollector(GuideActivity activity, MutableState<Boolean> state, Continuation<? super InitViewCollector> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Ignores the first argument and starts a new instance each time, so collection begins
        // anew per call.
        return ((InitViewCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the same activity and state objects.
        return (Continuation<Unit>) (Continuation) new InitViewCollector(this.activity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is the only resume point; anything else non-zero throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgTWkCdi1rHSd3dxp0HyA6bwdvRnQtbmU=", "jlBxJ087"));
            }
            // A failed collection reaches this point as a failure result and is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel viewModel = this.activity.getViewModel();
            BooleanStateEmitter booleanStateEmitter = new BooleanStateEmitter(this.state);
            // Assigned before collect so that a suspension resumes into the label 1 branch.
            this.label = 1;
            GuideActivityFlowCollector flowCollector = new GuideActivityFlowCollector<>(booleanStateEmitter);
            // Collects the view model state into the Compose state
            Object result = viewModel.uiState.collect(flowCollector, this);
            // The conditional collapses to result == COROUTINE_SUSPENDED; returning the marker
            // yields until the flow resumes this coroutine.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
