package app.plan;

import androidx.activity.t_2;
import app.analytics.AnalyticsHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.db.workout.WorkoutGroupObservableDao;
import app.log.Logger2;
import app.util.AppHelpers;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$5$1$onYes$1", f = "MainPlanFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        Logger2.debug(t_2.n("", ""));
        WorkoutGroupObservableDao workoutDao = AnalyticsHolder.workoutDao;
        if (workoutDao != null) {
            workoutDao.resetUnfinishedProgress(System.currentTimeMillis());
        }
        Unit result = Unit.INSTANCE;
        return result;
    }

    public ConfirmPlanCoroutine(Continuation<? super ConfirmPlanCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfirmPlanCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation completion = (Continuation) o2;
        return ((ConfirmPlanCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
