/*
 * Maps each ScreenState that arrives from upstream to its getEnabled() Boolean and passes it to
 * the downstream FlowCollector given to the constructor, one value per emit call and in arrival
 * order. emit runs as a two-step state machine kept in a nested continuation: step 0 maps and
 * forwards the value, and step 1 finishes after a forward that suspended. It returns Unit.INSTANCE
 * when done, or COROUTINE_SUSPENDED while the downstream emit is still pending.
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

public final class GuideActivityFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideActivityFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Holds one emit call's progress: result receives what the downstream emit resumed with,
        // and label is 0 before forwarding and 1 after it.
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity$initView$6$1$invokeSuspend$$inlined$map$1$2", f = "GuideActivity.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit lets the check below recognise and reuse this object; e.g.
                // label 1 becomes 0x80000001, and subtracting Integer.MIN_VALUE gives 1 back.
                this.label |= Integer.MIN_VALUE;
                return GuideActivityFlowCollector.this.emit(null, this);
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
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gRWkHdgdrMidodwN0HSAhbwRvI3QwbmU=",
                        "6k1pbihW"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            // The cast is unchecked, so an upstream item that is not a ScreenState throws
            // ClassCastException.
            Boolean enabled = ((ScreenState) value).getEnabled();
            // Stored before forwarding so that a suspended forward resumes in the label 1 branch
            // instead of mapping again.
            continuation.label = 1;
            if ($this_unsafeFlow.emit(enabled, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
