/*
 * When run, this job reads a boolean MutableState through ToggleSwitchSlot.readState. Only if the
 * state is true does it wait delayMillis and then invert the state, so a true value turns false
 * after the delay. If the state is false at the start, nothing changes and the job ends at once.
 * invokeSuspend is a state machine: label 0 checks the state and starts the delay, and label 1 is
 * the resume after a suspended delay. The state is read again after the wait, so any change made
 * during the delay is what gets inverted.
 */
package app.bmi.ui;

import androidx.activity.t_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableState;

// Source: GuideCommonView.kt#debouncedClickable (DebouncedToggleJob)
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideCommonViewKt$debouncedClickable$1$1$1", f = "GuideCommonView.kt", l = 210, m = "invokeSuspend")
public final class DebouncedToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Wait time in milliseconds, handed to DelayKt.delay.
     */
    public final long $delayMillis;
    public final MutableState<Boolean> $toggleState;
    /**
     * 0 before the first run, and 1 after the delay has been started.
     */
    public int label;

    public DebouncedToggleJob(long delayMillis, MutableState<Boolean> toggleState, Continuation<? super DebouncedToggleJob> continuation) {
        // The arity of 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$delayMillis = delayMillis;
        this.$toggleState = toggleState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DebouncedToggleJob(this.$delayMillis, this.$toggleState, (Continuation<? super DebouncedToggleJob>) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is given to create but not stored; the new job starts at label 0 with Unit as
        // its input.
        return ((DebouncedToggleJob) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // This local is shared by both branches, so the state object is the same before and after
        // the delay.
        MutableState<Boolean> mutableState = this.$toggleState;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // If the state is false, control skips to the end, and the job ends without delay or
            // change.
            if (((Boolean) ToggleSwitchSlot.readState(mutableState)).booleanValue()) {
                // label is set before the delay so that a suspended delay resumes into the label 1
                // branch.
                this.label = 1;
                if (DelayKt.delay(this.$delayMillis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached when delay returns without suspending, as it does for a delayMillis of 0
                // or less. The state is flipped right away.
                mutableState.setValue(Boolean.valueOf(!((Boolean) ToggleSwitchSlot.readState(mutableState)).booleanValue()));
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            // Resume after a suspended delay. The current value is read again, so if it became
            // false meanwhile, it is set to true.
            mutableState.setValue(Boolean.valueOf(!((Boolean) ToggleSwitchSlot.readState(mutableState)).booleanValue()));
        } else {
            // Thrown for any label other than 0 or 1.
            throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgTGk4di5rVSd3dxp0HyA6bwdvRnQtbmU=",
                    "kVA0m3Gi"));
        }
        return Unit.INSTANCE;
    }
}
