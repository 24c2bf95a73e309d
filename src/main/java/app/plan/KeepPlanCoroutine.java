package app.plan;

import app.analytics.AnalyticsHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.db.workout.WorkoutGroupObservableDao;
import app.util.AppHelpers;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$6$1$onYes$1", f = "MainPlanFragment.kt", l = {}, m = "invokeSuspend")
public final class KeepPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        WorkoutGroupObservableDao workoutDao = AnalyticsHolder.workoutDao;
        if (workoutDao != null) {
            workoutDao.resetUnfinishedProgress(System.currentTimeMillis());
        }
        Unit result = Unit.INSTANCE;
        return result;
    }

    public KeepPlanCoroutine(Continuation<? super KeepPlanCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KeepPlanCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation completion = (Continuation) o2;
        return ((KeepPlanCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
