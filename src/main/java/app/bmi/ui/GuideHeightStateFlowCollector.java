/*
 * Maps each ScreenState arriving from upstream to its getScroll() GuideMetrics and passes it to
 * the downstream FlowCollector given at construction, preserving arrival order. emit keeps its
 * progress in a nested continuation: label 0 maps and forwards, and label 1 finishes after a
 * suspended forward resumes. The caller gets Unit.INSTANCE on completion, or COROUTINE_SUSPENDED
 * while the downstream call is still pending.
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

public final class GuideHeightStateFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideHeightStateFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideHeightFragment$initViewState$5$invokeSuspend$$inlined$map$1$2", f = "GuideHeightFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            // Progress of one emit call: result is the downstream emit's resumed value, and label
            // is 0 before forwarding and 1 after it.
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return GuideHeightStateFlowCollector.this.emit(null, this);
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
        // A nonzero label means this is a resumed call; only 1 is valid, and any other value
        // raises IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gfmkNdhdrKCdodwN0HSAhbwRvI3QwbmU=",
                        "XMXFYcxM"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            // Casting without a check means that an upstream item of another type fails with
            // ClassCastException.
            GuideMetrics scroll = ((ScreenState) value).getScroll();
            continuation.label = 1;
            if ($this_unsafeFlow.emit(scroll, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
