/*
 * A coroutine body that gets a BaseViewModel from the held GuideTargetWeightFragment and collects
 * its uiState. Each value goes through a GuideWeightStateFlowCollector into a
 * TargetWeightAltEmitter, which stores it in the held TrackSelection state. invoke builds a fresh
 * copy via create and runs invokeSuspend. label distinguishes the first run, which starts
 * collecting, from a resumption, which only checks for failure.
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
import app.bmi.ui.GuideWeightStateFlowCollector;
import app.bmi.ui.TrackSelection;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment$initViewState$4$1$1", f = "GuideTargetWeightFragment.kt", l = {194}, m = "invokeSuspend")
public final class TargetWeightAltCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before collection and 1 after collect is entered; other values throw.
    public int label;

    // Despite its name, this holds the fragment; getViewModel is called on it when collection
    // starts.
    public final GuideTargetWeightFragment viewModel;

    public final MutableState<TrackSelection> state;

    public TargetWeightAltCollector(GuideTargetWeightFragment viewModel, MutableState<TrackSelection> state, Continuation<? super TargetWeightAltCollector> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is not used, and each call works on a new instance starting at label
        // 0.
        return ((TargetWeightAltCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the same fragment and state to the copy.
        return (Continuation<Unit>) (Continuation) new TargetWeightAltCollector(this.viewModel, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Non-zero means a resumption; only label 1 is valid.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gYmk7dhdrDydodwN0HSAhbwRvI3QwbmU=", "MtyKEUxj"));
            }
            // Rethrows an exception delivered with the resumption of collect.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel guideViewModel = this.viewModel.getViewModel();
            TargetWeightAltEmitter targetWeightAltEmitter = new TargetWeightAltEmitter(this.state);
            // Assigned before collect so that a suspension resumes into the label 1 branch rather
            // than restarting collection.
            this.label = 1;
            GuideWeightStateFlowCollector flowCollector = new GuideWeightStateFlowCollector<>(targetWeightAltEmitter);
            Object result = guideViewModel.uiState.collect(flowCollector, this);
            // Same test as result == COROUTINE_SUSPENDED; the marker is returned so the caller
            // waits until the flow resumes this coroutine.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
