/*
 * A coroutine body with no suspension points that turns the captured time into a day id with
 * WorkoutUtilsKt.normalizeDayId. It then calls updateWorkout on the shared
 * WorkoutGroupObservableDao in AnalyticsHolder.dao with that id and the current
 * System.currentTimeMillis(). Because nothing suspends, it keeps no label and finishes within its
 * first invokeSuspend call. ProgressSyncToastCoroutine runs it as its inner step.
 */
package app.debug;

import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.helper.WorkoutUtilsKt;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugProgressScreenKt$DebugProgressScreen$1$2$1$1", f = "DebugProgressScreen.kt", l = {}, m = "invokeSuspend")
public final class RecordSyncTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Time captured by the caller; it is normalized before use.
    public final long $time;

    public RecordSyncTimeCoroutine(long j, Continuation<? super RecordSyncTimeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$time = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordSyncTimeCoroutine(this.$time, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordSyncTimeCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        // The update is keyed by the normalized day id rather than by the raw time.
        long dayId = WorkoutUtilsKt.normalizeDayId(this.$time);
        WorkoutGroupObservableDao workoutGroupObservableDao = AnalyticsHolder.dao;
        // When AnalyticsHolder.dao is null, nothing is written and the lambda still completes
        // normally with Unit, so callers cannot tell the two outcomes apart.
        if (workoutGroupObservableDao != null) {
            workoutGroupObservableDao.updateWorkout(dayId, System.currentTimeMillis());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
