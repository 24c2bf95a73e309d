/*
 * A suspend lambda with two steps. It first builds a WorkoutVo for the captured id, workout number
 * and day number with WorkoutUtilsKt.buildWorkout, then obtains the matching progress row and
 * returns both as a Pair. For the second step it takes a Flow from AnalyticsHolder.dao's
 * getByWorkoutAndDayFlow, keyed by workout number and normalized day id, and passes it to t_2.q.
 * label records which of the two suspension points the lambda is resuming from.
 */
package app.debug;

import androidx.activity.t_2;
import androidx.lifecycle.data.vo.WorkoutVo;
import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.helper.WorkoutUtilsKt;
import app.util.AppHelpers;
import app.workout2.ProgressEntity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugWorkoutInfoScreenKt$loadWorkoutData$pair$1", f = "DebugWorkoutInfoScreen.kt", l = {79, 82}, m = "invokeSuspend")
public final class WorkoutPairLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $dayNum;
    public final long $id;
    public final int $workoutNum;
    // Holds the built WorkoutVo across the second suspension, because locals do not survive a
    // return of COROUTINE_SUSPENDED.
    public WorkoutVo L$1;
    // Resume state: 0 start, 1 after buildWorkout, 2 after t_2.q.
    public int label;

    // Arguments come as id, workout number, day number, the same order create uses when it copies
    // the lambda.
    public WorkoutPairLoader(long j, int i, int i2, Continuation<? super WorkoutPairLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$id = j;
        this.$workoutNum = i;
        this.$dayNum = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WorkoutPairLoader(this.$id, this.$workoutNum, this.$dayNum, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutPairLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WorkoutVo vo;
        switch (this.label) {
            case 0:
                AppHelpers.throwIfFailed(obj);
                long j = this.$id;
                int i = this.$workoutNum;
                int i2 = this.$dayNum;
                // label is set before calling buildWorkout so that a suspended build resumes in
                // case 1.
                this.label = 1;
                obj = WorkoutUtilsKt.buildWorkout(j, i, i2, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // After resuming from buildWorkout, obj already holds the built WorkoutVo, so control
            // breaks out to the shared second step.
            case 1:
                AppHelpers.throwIfFailed(obj);
                break;
            // Resuming from t_2.q: the WorkoutVo is restored from L$1, and obj is the progress
            // result cast to ProgressEntity.
            case 2:
                vo = this.L$1;
                AppHelpers.throwIfFailed(obj);
                return new Pair<>(vo, (ProgressEntity) obj);
            // Only labels 0, 1 and 2 are ever set; any other value throws IllegalStateException.
            default:
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gRWkrdjZrKCdodwN0HSAhbwRvI3QwbmU=", "vrWhbEYM"));
        }
        vo = (WorkoutVo) obj;
        // The progress lookup uses the normalized day id of $id, the same key
        // RecordSyncTimeCoroutine writes with.
        long dayId = WorkoutUtilsKt.normalizeDayId(this.$id);
        WorkoutGroupObservableDao workoutGroupObservableDao = AnalyticsHolder.dao;
        // With no DAO, a one-element flow of null stands in, so the result becomes Pair(vo, null)
        // instead of failing; a null reference passes the ProgressEntity cast.
        kotlinx.coroutines.flow.Flow byWorkoutAndDayFlow = workoutGroupObservableDao == null ? kotlinx.coroutines.flow.FlowKt.flowOf((Object) null) : workoutGroupObservableDao.getByWorkoutAndDayFlow(this.$workoutNum, dayId);
        // vo must be saved before the state changes to 2, because case 2 reads it back after the
        // suspension.
        this.L$1 = vo;
        this.label = 2;
        obj = t_2.q(byWorkoutAndDayFlow, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when t_2.q returns without suspending; it builds the same Pair that case 2
        // builds on resumption.
        return new Pair<>(vo, (ProgressEntity) obj);
    }
}
