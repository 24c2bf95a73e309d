/*
 * A coroutine body that gets a BaseViewModel from the held GuideTargetWeightFragment and collects
 * its uiState. Values pass through a GuideWeightFlowCollector into a TargetWeightStateEmitter,
 * which writes them into the held TrackSelection state. invoke runs a fresh copy built by create.
 * label marks whether collect has been called, so a resumption only checks the result.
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
import app.bmi.ui.GuideWeightFlowCollector;
import app.bmi.ui.TrackSelection;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment$initViewState$1$1$1", f = "GuideTargetWeightFragment.kt", l = {143}, m = "invokeSuspend")
public final class TargetWeightStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before the first run and 1 once collect has been entered; any other value is an
    // illegal state.
    public int label;

    // Despite the name, this is the fragment; the BaseViewModel is fetched from it on the first
    // run.
    public final GuideTargetWeightFragment viewModel;

    public final MutableState<TrackSelection> state;

    public TargetWeightStateCollector(GuideTargetWeightFragment viewModel, MutableState<TrackSelection> state, Continuation<? super TargetWeightStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is discarded, and each call runs a new copy with label 0.
        return ((TargetWeightStateCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries over only the fragment and the state.
        return (Continuation<Unit>) (Continuation) new TargetWeightStateCollector(this.viewModel, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A non-zero label means resumption, and 1 is the only valid value.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gZmkMdgdrLCdodwN0HSAhbwRvI3QwbmU=", "XtfQAbhI"));
            }
            // Propagates a failure handed back when collect resumes.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel guideViewModel = this.viewModel.getViewModel();
            TargetWeightStateEmitter targetWeightStateEmitter = new TargetWeightStateEmitter(this.state);
            // Must be set before collect, or a suspended collect would resume into the first-run
            // branch and collect again.
            this.label = 1;
            GuideWeightFlowCollector flowCollector = new GuideWeightFlowCollector<>(targetWeightStateEmitter);
            Object result = guideViewModel.uiState.collect(flowCollector, this);
            // Reduces to result == COROUTINE_SUSPENDED; returning the marker yields until the flow
            // resumes this coroutine.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
