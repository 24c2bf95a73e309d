/*
 * Keeps the suspended state of loadWorkoutVo between resumptions: an offset and an index local
 * plus the resume result and the state label. invokeSuspend stores the result, flags the label as
 * resuming by setting its sign bit, and re-enters WorkoutCache.loadWorkoutVo with this
 * continuation.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.core.util.action.ActionManagerKt", f = "ActionManager.kt", l = {132}, m = "loadWorkout")
public final class LoadWorkoutContinuation extends ContinuationImpl {
    public long offset;
    public int index;
    public Object result;
    public int label;

    public LoadWorkoutContinuation(Continuation<? super LoadWorkoutContinuation> $completion) {
        super((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return WorkoutCache.loadWorkoutVo(0L, 0, this);
    }
}
