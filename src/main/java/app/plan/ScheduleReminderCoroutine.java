package app.plan;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.util.AppHelpers;
import androidx.activity.t_2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$7$1$onContinue$1", f = "MainPlanFragment.kt", l = 237, m = "invokeSuspend")
public final class ScheduleReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int days;
    public final long delayMillis;
    public final MainPlanFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            MainPlanFragment planFragment = this.fragment;
            long millis = this.delayMillis;
            int i2 = this.days;
            this.label = 1;
            Object launchDoActionActivity = MainPlanFragment.launchDoActionActivity(planFragment, millis, i2, true, this);
            if (launchDoActionActivity == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            AppHelpers.throwIfFailed(obj);
        } else {
            throw new IllegalStateException(t_2.n("", ""));
        }
        return Unit.INSTANCE;
    }

    public ScheduleReminderCoroutine(int i, long j, Continuation continuation, MainPlanFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.delayMillis = j;
        this.days = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MainPlanFragment mainPlanFragment = this.fragment;
        long j = this.delayMillis;
        return (Continuation<Unit>) (Continuation) new ScheduleReminderCoroutine(this.days, j, continuation, mainPlanFragment);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation completion = (Continuation) o2;
        return ((ScheduleReminderCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
