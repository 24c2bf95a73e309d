/*
 * Wraps an upstream FlowCollector and forwards each incoming ScreenState's footer, a
 * TrackSelection, in place of the state. emit is a two-step suspending state machine. At label 0
 * it casts, reads getFooter and awaits upstream.emit; label 1 is the resume after that call
 * suspended. The local EmitContinuation keeps result and label across a suspension. Its
 * invokeSuspend sets the sign bit and re-enters emit with a null value, which the label 1 path
 * does not read.
 */
package app.bmi.ui;

import androidx.activity.t_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowCollector;

// Source: GuideTargetWeightFragment.kt#initViewState, maps each GuideUiState to its footer
public final class TargetWeightCollector<T> implements FlowCollector {
    /**
     * Receives one TrackSelection footer per value passed to emit.
     */
    public final FlowCollector $upstream;

    public TargetWeightCollector(FlowCollector collector) {
        this.$upstream = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideTargetWeightFragment$initViewState$5$invokeSuspend$$inlined$map$1$2", f = "GuideTargetWeightFragment.kt", l = 223, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells emit to continue this frame instead of wrapping it.
                label |= 0x80000000;
                return TargetWeightCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        // Reuse the frame when resuming; the sign bit of label marks a resumed call.
        resume:
        {
            // A frame without the resume flag belongs to another call and is wrapped in a new
            // frame instead.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the flag; for example, 0x80000001 becomes label 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // value must be a ScreenState; any other type throws ClassCastException at this cast.
            TrackSelection footer = ((ScreenState) value).getFooter();
            // Set first, so a suspended upstream emit resumes in the label 1 branch without
            // mapping again.
            frame.label = 1;
            if (this.$upstream.emit(footer, frame) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            // Reached only for a label that emit never assigns.
            throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gSmkFdj5rNSdodwN0HSAhbwRvI3QwbmU=",
                    "lYFCmkQP"));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
