/*
 * Continuation frame holding a suspended function's saved long, int and boolean locals, its
 * WorkoutVo, its label and its last result. invokeSuspend stores the incoming result and re-enters
 * WorkoutUtilsKt.buildWorkoutForDay with this frame.
 */
package app.helper;

import androidx.lifecycle.data.vo.WorkoutVo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.extensions.WorkoutExtKt", f = "WorkoutExt.kt", l = {55, 74}, m = "loadWorkoutVariant")
public final class WorkoutVariantContinuation extends ContinuationImpl {
    public long J$0;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public WorkoutVo workoutVo;

    public WorkoutVariantContinuation(Continuation<? super WorkoutVariantContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return WorkoutUtilsKt.buildWorkoutForDay(0L, 0, 0, false, this);
    }
}
