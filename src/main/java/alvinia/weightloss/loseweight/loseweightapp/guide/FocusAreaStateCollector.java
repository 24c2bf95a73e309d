/*
 * A coroutine body that gets a BaseViewModel from the held ChooseFocusAreaFragment and collects
 * its uiState flow. Each value passes through a GuideFocusAreaFlowCollector into a
 * FocusAreaStateEmitter, which writes it into the held ProgressState. invoke builds a fresh copy
 * through create and runs invokeSuspend on it. The label field records whether collection has
 * started, so a resumption after suspension only checks the result.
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
import app.bmi.ui.GuideFocusAreaFlowCollector;
import app.bmi.ui.ProgressState;
import app.base.BaseViewModel;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideChooseFocusAreaFragment$initViewState$1$1$1", f = "GuideChooseFocusAreaFragment.kt", l = {52}, m = "invokeSuspend")
public final class FocusAreaStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds 0 before the first run and 1 once collect has been called; any other value is rejected
    // in invokeSuspend.
    public int label;

    // Despite its name, this holds the fragment; the view model is fetched from it when the body
    // first runs.
    public final ChooseFocusAreaFragment viewModel;

    public final MutableState<ProgressState> state;

    public FocusAreaStateCollector(ChooseFocusAreaFragment viewModel, MutableState<ProgressState> state, Continuation<? super FocusAreaStateCollector> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is dropped, and each call runs a new instance whose label starts at
        // 0.
        return ((FocusAreaStateCollector) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the two captured fields; the obj argument is not stored.
        return (Continuation<Unit>) (Continuation) new FocusAreaStateCollector(this.viewModel, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A non-zero label means this is a resumption after collect suspended; any label other
        // than 1 is an impossible state.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgYGkadghrUSd3dxp0HyA6bwdvRnQtbmU=", "Gtg4ROE0"));
            }
            // Rethrows a failure delivered with the resumption; otherwise the body ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseViewModel guideViewModel = this.viewModel.getViewModel();
            FocusAreaStateEmitter focusAreaStateEmitter = new FocusAreaStateEmitter(this.state);
            // Set before collect so that, if collect suspends, the next invokeSuspend call takes
            // the resume branch.
            this.label = 1;
            GuideFocusAreaFlowCollector flowCollector = new GuideFocusAreaFlowCollector<>(focusAreaStateEmitter);
            Object result = guideViewModel.uiState.collect(flowCollector, this);
            // The expression reduces to result == COROUTINE_SUSPENDED; returning that marker
            // yields to the caller until the flow resumes this continuation.
            if ((result != coroutine_suspended ? Unit.INSTANCE : result) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
