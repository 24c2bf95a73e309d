/*
 * Maps each upstream ScreenState to its getFooter() TrackSelection and passes it to the downstream
 * FlowCollector given to the constructor, one value per emit call. The nested continuation holds
 * the step reached: 0 maps and forwards, and 1 finishes after a forward that suspended. emit
 * returns COROUTINE_SUSPENDED while the downstream emit is pending, and Unit.INSTANCE once it
 * completes.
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

public final class GuideWeightStateFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideWeightStateFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment$initViewState$4$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideTargetWeightFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            // Value the downstream emit resumed with; it is checked before emit returns.
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Flags the continuation as resumed; e.g. label 1 becomes 0x80000001, and
                // subtracting Integer.MIN_VALUE below restores 1.
                this.label |= Integer.MIN_VALUE;
                return GuideWeightStateFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // A set sign bit in label marks a resumed call whose continuation is reused
        if (EmitContinuation.class.isInstance(completion) && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // A fresh call, or a completion from another caller, is wrapped in a new continuation
            // so that the result reaches that caller.
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gfWkediBrECdodwN0HSAhbwRvI3QwbmU=",
                        "oKdsZpOu"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            TrackSelection footer = ((ScreenState) value).getFooter();
            // Set before the forward so that a suspension resumes in the label 1 branch instead of
            // mapping a null value.
            continuation.label = 1;
            if ($this_unsafeFlow.emit(footer, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
