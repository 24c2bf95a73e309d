/*
 * Maps each upstream ScreenState to its getMargins() ParcelableFitnessValue and forwards it to the
 * downstream FlowCollector held in $this_unsafeFlow, in arrival order. emit runs as a two-state
 * machine held in a nested continuation: state 0 maps and forwards, and state 1 finishes after a
 * suspended forward resumes. A COROUTINE_SUSPENDED result from the downstream emit is passed
 * straight back to the caller; otherwise emit returns Unit.INSTANCE.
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

public final class GuidePlanFlowCollector<T> implements FlowCollector {
    /**
     * Downstream collector; each upstream value produces exactly one emit on it.
     */
    public final FlowCollector $this_unsafeFlow;

    public GuidePlanFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideChoosePlanFragment2$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideChoosePlanFragment2.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // OR-ing in Integer.MIN_VALUE flags this continuation as resumed; e.g. label 1
                // becomes 0x80000001 and is restored to 1 by the subtraction below.
                this.label |= Integer.MIN_VALUE;
                return GuidePlanFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // A set sign bit in label marks a resumed call whose continuation is reused
        if (EmitContinuation.class.isInstance(completion) && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid state, so it fails with
                // IllegalStateException.
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gQWkcdhVrHydodwN0HSAhbwRvI3QwbmU=",
                        "B8ocfrzz"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            // The unchecked cast requires that every upstream item be a ScreenState; anything else
            // throws ClassCastException.
            ParcelableFitnessValue margins = ((ScreenState) value).getMargins();
            continuation.label = 1;
            if ($this_unsafeFlow.emit(margins, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
