/*
 * Maps each ScreenState coming from upstream to its getScroll() GuideMetrics and forwards that
 * value to the downstream FlowCollector held in $this_unsafeFlow. emit works in two steps recorded
 * in a nested continuation: step 0 maps and forwards, and step 1 completes after the forward
 * resumes from a suspension. It returns Unit.INSTANCE once done, or COROUTINE_SUSPENDED while the
 * downstream emit is pending.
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

public final class GuideHeightFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideHeightFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideHeightFragment$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideHeightFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            // Stores the value the downstream emit resumes with, so that the re-entered emit can
            // check it.
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Marks the continuation as resumed; e.g. label 1 becomes 0x80000001, and the
                // check below subtracts Integer.MIN_VALUE to restore 1.
                this.label |= Integer.MIN_VALUE;
                return GuideHeightFlowCollector.this.emit(null, this);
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
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgEmk3dh9rIyd3dxp0HyA6bwdvRnQtbmU=",
                        "5YpFRMtX"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            GuideMetrics scroll = ((ScreenState) value).getScroll();
            // Recorded before forwarding so that a suspension resumes in the label 1 branch rather
            // than mapping a null value.
            continuation.label = 1;
            if ($this_unsafeFlow.emit(scroll, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached directly when the forward did not suspend, and again on resumption after it did.
        return Unit.INSTANCE;
    }
}
