/*
 * Writes one progress record for a given day and index. The raw id is normalized with
 * WorkoutUtilsKt.normalizeDayId, and a ProgressEntity stamped with the current time is passed to
 * the DAO held in AnalyticsHolder. The task has no suspension points, so invokeSuspend runs
 * straight through and returns Unit on its single call. DebugProgressTask runs one instance per
 * index, one after another.
 */
package app.debug;

import app.helper.WorkoutUtilsKt;
import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.workout2.ProgressEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugProgressScreenKt$DebugProgressScreen$1$4$1$2$1$1", f = "DebugProgressScreen.kt", l = {}, m = "invokeSuspend")
public final class ProgressReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $id;
    public final int $index;

    public ProgressReportTask(long id, int index, Continuation<? super ProgressReportTask> continuation) {
        super(2, (Continuation) continuation);
        this.$id = id;
        this.$index = index;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressReportTask(this.$id, this.$index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressReportTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.e0(obj);
        long dayId = WorkoutUtilsKt.normalizeDayId(this.$id);
        int index = this.$index;
        WorkoutGroupObservableDao workoutGroupObservableDao = AnalyticsHolder.dao;
        // With no DAO set, nothing is recorded and the task still completes normally.
        if (workoutGroupObservableDao != null) {
            // The three middle fields are always 1 here; only the day id, index and time vary
            // between records.
            workoutGroupObservableDao.addCallback(new ProgressEntity(dayId, index, 1, 1, 1, System.currentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}
