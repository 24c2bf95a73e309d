/*
 * Maps each upstream ScreenState to its getLabels() GuideFlag and hands it to the downstream
 * FlowCollector held in $this_unsafeFlow, preserving arrival order. emit keeps its progress in a
 * nested continuation: label 0 maps and forwards, and label 1 completes after a suspended forward
 * resumes. The caller receives COROUTINE_SUSPENDED while the downstream call is pending, or
 * Unit.INSTANCE once it is done.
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

public final class GuideReminderStateFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideReminderStateFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideReminderFragment$initViewState$2$invokeSuspend$$inlined$map$1$2", f = "GuideReminderFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            // 0 on a fresh call and 1 once forwarding has started; the sign bit is set only in
            // transit from invokeSuspend back into emit.
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // e.g. label 1 becomes 0x80000001 here, and the check below subtracts
                // Integer.MIN_VALUE to get 1 back before branching.
                this.label |= Integer.MIN_VALUE;
                return GuideReminderStateFlowCollector.this.emit(null, this);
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
                // Reached only with a label above 1, which no path in emit writes, so it reports
                // an invalid state.
                throw new IllegalStateException(t_2.n("VGE4bG10ICBGci5zO20dJxdiFWZXciAgVmkbdiFrCicXdz10JSAsbxNvPnQnbmU=",
                        "W27TMO4n"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            GuideFlag labels = ((ScreenState) value).getLabels();
            continuation.label = 1;
            if ($this_unsafeFlow.emit(labels, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned both when the forward completed at once and on resumption after it suspended.
        return Unit.INSTANCE;
    }
}
