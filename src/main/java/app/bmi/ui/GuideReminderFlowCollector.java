/*
 * Maps each ScreenState from upstream to its getLabels() GuideFlag and passes it to the downstream
 * FlowCollector given to the constructor, one value per emit call. The nested continuation records
 * whether the call is fresh (label 0, map and forward) or resumed after a suspended forward (label
 * 1, just finish). emit returns COROUTINE_SUSPENDED while the downstream emit is pending, and
 * Unit.INSTANCE when it completes.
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

public final class GuideReminderFlowCollector<T> implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public GuideReminderFlowCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideReminderFragment$initViewState$1$1$1$invokeSuspend$$inlined$map$1$2", f = "GuideReminderFragment.kt", l = {223}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            // Saved by invokeSuspend so that the re-entered emit can check how the downstream emit
            // resumed.
            public Object result;
            public int label;

            public EmitContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // Re-entering with this continuation resumes at label 1; the null value is ignored
                // there.
                return GuideReminderFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // A set sign bit in label marks a resumed call whose continuation is reused
        if (EmitContinuation.class.isInstance(completion) && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // Built for fresh calls so that completion, the caller's continuation, is resumed when
            // this emit finishes.
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(t_2.n("FGEObFh0WCBGci5zO20dJxdiFWZXciAgVmkbdiFrCidXdwt0ECBUbxNvPnQnbmU=",
                        "IZwbx7bV"));
            }
            AppHelpers.throwIfFailed(result);
        } else {
            AppHelpers.throwIfFailed(result);
            GuideFlag labels = ((ScreenState) value).getLabels();
            // Written before the forward so that a suspension resumes in the label 1 branch rather
            // than repeating the mapping.
            continuation.label = 1;
            if ($this_unsafeFlow.emit(labels, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
