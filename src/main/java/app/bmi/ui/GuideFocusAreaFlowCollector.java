/*
 * Maps each ScreenState received from upstream to its getStyle() ProgressState and hands it to the
 * downstream FlowCollector held in $this_unsafeFlow. emit is a small state machine: on a fresh
 * call it maps and forwards; if the forward suspends, it returns COROUTINE_SUSPENDED, and the
 * nested continuation later re-enters emit with label 1 to finish. A completed call always ends
 * with Unit.INSTANCE.
 */
package app.bmi.ui;

import androidx.activity.t_2;
import app.core.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.util.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class GuideFocusAreaFlowCollector<T> implements FlowCollector {
    /**
     * Receives the mapped values, one per upstream emit, in the order they arrive.
     */
    public final FlowCollector $this_unsafeFlow;

    public GuideFocusAreaFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideChooseFocusAreaFragment$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideChooseFocusAreaFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // value is null on re-entry; only the label 0 branch reads it, and a resumed call
                // always carries label 1.
                return GuideFocusAreaFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // A set sign bit in label marks a resumed call whose continuation is reused
        if (EmitContinuation.class.isInstance(completion) && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // A fresh call, or a completion from another caller, gets its own continuation
            // wrapping completion so the final result reaches that caller.
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value means the state was corrupted, and it
            // raises IllegalStateException.
            if (label != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gQGlWdjZrDSdodwN0HSAhbwRvI3QwbmU=",
                        "h8x2g8Yh"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            ProgressState style = ((ScreenState) value).getStyle();
            continuation.label = 1;
            if ($this_unsafeFlow.emit(style, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
