/*
 * A coroutine body that gets a BaseViewModel from the held GuideHeightFragment and collects its
 * uiState. Each value goes through a GuideHeightFlowCollector into a HeightStateEmitter, which
 * stores it as GuideMetrics in the held state. invoke runs a fresh copy from create. label
 * separates the first run, which starts collecting, from a resumption, which only checks for
 * failure.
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
import app.bmi.ui.GuideHeightFlowCollector;
import app.bmi.ui.GuideMetrics;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideHeightFragment$initViewState$1$1$1", f = "GuideHeightFragment.kt", l = {71}, m = "invokeSuspend")
public final class HeightStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before collection starts and 1 after; any other value makes invokeSuspend throw.
    public int label;

    public final GuideHeightFragment fragment;

    public final MutableState<GuideMetrics> state;

    public HeightStateCollector(GuideHeightFragment guideHeightFragment, MutableState<GuideMetrics> mutableState, Continuation<? super HeightStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = guideHeightFragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored, and each invocation gets its own instance with label 0.
        return ((HeightStateCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment and state are carried over to the copy.
        return (Continuation<Unit>) (Continuation) new HeightStateCollector(this.fragment, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Reached only on resumption; label 1 is the sole valid resume point.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gfWkBdjZrFSdodwN0HSAhbwRvI3QwbmU=", "NdR1ZoYp"));
            }
            // Propagates an exception the flow delivered on resumption.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel viewModel = this.fragment.getViewModel();
            HeightStateEmitter heightStateEmitter = new HeightStateEmitter(this.state);
            // Must precede collect so that a suspended collect resumes into the label 1 branch
            // rather than starting a second collection.
            this.label = 1;
            GuideHeightFlowCollector flowCollector = new GuideHeightFlowCollector<>(heightStateEmitter);
            Object result = viewModel.uiState.collect(flowCollector, this);
            // Equivalent to result == COROUTINE_SUSPENDED; in that case the marker is returned and
            // the coroutine waits to be resumed.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
