/*
 * A coroutine body that gets a BaseViewModel from the held GuideFragment and collects its uiState.
 * Each value goes through a GuideJointNoisesFlowCollector into a JointNoisesStateEmitter, which
 * writes it into the held GuideResultState. invoke builds a fresh copy with create and runs it.
 * label tells a first run, which starts collecting, from a resumption, which only rethrows a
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
import app.bmi.ui.GuideJointNoisesFlowCollector;
import app.bmi.ui.GuideResultState;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideJointAndNoisesFragment$initViewState$1$1$1", f = "GuideJointAndNoisesFragment.kt", l = {47}, m = "invokeSuspend")
public final class JointNoisesStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before the first run and 1 once collect has been entered; any other value is
    // rejected.
    public int label;

    // Despite the name, this holds a GuideFragment, whose getViewModel supplies the flow.
    public final GuideFragment viewModel;

    public final MutableState<GuideResultState> state;

    public JointNoisesStateCollector(GuideFragment viewModel, MutableState<GuideResultState> state, Continuation<? super JointNoisesStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is discarded, and every call runs a new copy whose label starts at 0.
        return ((JointNoisesStateCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the two captured references and nothing else.
        return (Continuation<Unit>) (Continuation) new JointNoisesStateCollector(this.viewModel, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Non-zero means resumption; only label 1 is valid, so other values throw.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgdGkodiNrJyd3dxp0HyA6bwdvRnQtbmU=", "SFLBH075"));
            }
            // Surfaces any exception passed back when collect resumes this coroutine.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel guideViewModel = this.viewModel.getViewModel();
            JointNoisesStateEmitter jointNoisesStateEmitter = new JointNoisesStateEmitter(this.state);
            // Set first so that a suspended collect resumes into the label 1 branch instead of
            // collecting again.
            this.label = 1;
            GuideJointNoisesFlowCollector flowCollector = new GuideJointNoisesFlowCollector<>(jointNoisesStateEmitter);
            Object result = guideViewModel.uiState.collect(flowCollector, this);
            // Reduces to result == COROUTINE_SUSPENDED; returning the marker suspends this
            // coroutine until the flow resumes it.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
