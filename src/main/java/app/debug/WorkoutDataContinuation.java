/*
 * Continuation object for the suspending loadWorkoutData function. Between suspension points it
 * holds the saved locals in L$0, J$0 and I$0, plus the resumed result and the step label.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugWorkoutInfoScreenKt", f = "DebugWorkoutInfoScreen.kt", l = {77, 78, 86, 93}, m = "loadWorkoutData")
public final class WorkoutDataContinuation extends ContinuationImpl {
    public Object L$0;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;

    public WorkoutDataContinuation(Continuation<? super WorkoutDataContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
        // becomes -2147483646 before loadWorkoutData is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return DebugWorkoutInfoScreenKt.loadWorkoutData(0L, null, this);
    }
}
