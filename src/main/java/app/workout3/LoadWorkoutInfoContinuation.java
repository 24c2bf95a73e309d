package app.workout3;

import androidx.lifecycle.data.vo.WorkoutVo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.helper.WorkoutInfoHelper", f = "WorkoutInfoHelper.kt", l = {71, 110}, m = "loadWorkoutInfo")
public final class LoadWorkoutInfoContinuation extends ContinuationImpl {

    public WorkoutVo workoutVo;

    public double ratio;

    public int index;

    public long startTime;
    public Object result;
    public int stateFlags;

    public final WorkoutInfoHelper helper;

    public LoadWorkoutInfoContinuation(WorkoutInfoHelper workoutInfoHelper, Continuation<? super LoadWorkoutInfoContinuation> continuation) {
        super((Continuation) continuation);
        helper = workoutInfoHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = stateFlags;
        stateFlags = i | Integer.MIN_VALUE;
        return helper.computeStats(null, 0L, 0, 0.0, this);
    }
}
