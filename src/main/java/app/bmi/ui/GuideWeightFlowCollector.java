/*
 * Maps each ScreenState from upstream to its getFooter() TrackSelection and forwards it to the
 * downstream FlowCollector held in $this_unsafeFlow. emit works in two steps kept in a nested
 * continuation: on a fresh call it maps and forwards; if the forward suspends, it returns
 * COROUTINE_SUSPENDED, and invokeSuspend later re-enters emit with label 1 to finish. A completed
 * call returns Unit.INSTANCE.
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

public final class GuideWeightFlowCollector<T> implements FlowCollector {
    /**
     * Collector that receives the mapped values, one per upstream emit and in arrival order.
     */
    public final FlowCollector $this_unsafeFlow;

    public GuideWeightFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideTargetWeightFragment.kt", l = {223}, m = "emit")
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
                // The null value is safe because a resumed call always carries label 1, and only
                // the label 0 branch reads value.
                return GuideWeightFlowCollector.this.emit(null, this);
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
            // Only labels 0 and 1 are valid; anything else fails with IllegalStateException.
            if (label != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gZWkgdg1rBydodwN0HSAhbwRvI3QwbmU=",
                        "Kt3zBNbb"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            // The unchecked cast means that an upstream item which is not a ScreenState throws
            // ClassCastException.
            TrackSelection footer = ((ScreenState) value).getFooter();
            continuation.label = 1;
            if ($this_unsafeFlow.emit(footer, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
