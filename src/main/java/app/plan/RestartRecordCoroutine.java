/*
 * Coroutine body that normalizes startMillis to a day id and, if the shared AnalyticsHolder.dao is
 * set, updates that day's workout group with mode and the current wall-clock time. It does no
 * suspending work itself; RestartSyncCoroutine runs it on the IO dispatcher.
 */
package app.plan;

import kotlin.ResultKt;
import app.helper.WorkoutUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import app.db.AnalyticsHolder;
import app.core.Unit;
import app.db.workout.WorkoutGroupObservableDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$7$1$onRestart$1$1", f = "MainPlanFragment.kt", l = {}, m = "invokeSuspend")
public final class RestartRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final long startMillis;

    @Override // zn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartRecordCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        long j = this.startMillis;
        int i = this.mode;
        long normalDayStart = WorkoutUtilsKt.normalizeDayId(j);
        WorkoutGroupObservableDao workoutGroupObservableDao = AnalyticsHolder.dao;
        // When the dao has not been set, the update is skipped without error and the coroutine
        // still returns Unit.
        if (workoutGroupObservableDao != null) {
            // System.currentTimeMillis is read at the moment of the write, not when the coroutine
            // was created.
            workoutGroupObservableDao.updateGroup(i, normalDayStart, System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }

    public RestartRecordCoroutine(long startMillis, int mode, Continuation continuation) {
        super(2, continuation);
        this.startMillis = startMillis;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.startMillis;
        int i = this.mode;
        return new RestartRecordCoroutine(j, i, continuation);
    }
}
