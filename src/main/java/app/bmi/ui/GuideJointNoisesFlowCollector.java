/*
 * Maps each ScreenState from upstream to its getBorder() GuideResultState and forwards it to the
 * downstream FlowCollector held in $this_unsafeFlow, one value per emit. emit is split into two
 * steps tracked by a nested continuation: step 0 maps and forwards, and step 1 completes after a
 * forward that suspended has resumed. It returns COROUTINE_SUSPENDED while that forward is pending
 * and Unit.INSTANCE once finished.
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

public final class GuideJointNoisesFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideJointNoisesFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideJointAndNoisesFragment$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideJointAndNoisesFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            // 0 before the value is forwarded and 1 afterwards; the sign bit is set only while a
            // resumed continuation is being handed back to emit.
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // The null value is never read, since a resumed call always has label 1 and only
                // label 0 maps the value.
                return GuideJointNoisesFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // A set sign bit in label marks a resumed call whose continuation is reused
        if (EmitContinuation.class.isInstance(completion) && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // Fresh calls wrap completion in their own continuation so that the finished result is
            // delivered to that caller.
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gYGktdhprKSdodwN0HSAhbwRvI3QwbmU=",
                        "4yXzGCuL"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            GuideResultState border = ((ScreenState) value).getBorder();
            // Set before the call because a suspension saves nothing else; resumption relies on
            // this value to skip the mapping.
            continuation.label = 1;
            if ($this_unsafeFlow.emit(border, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
