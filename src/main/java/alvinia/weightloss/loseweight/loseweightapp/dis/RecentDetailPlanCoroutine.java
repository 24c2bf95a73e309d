/*
 * Coroutine body that opens the plan instruction screen for one DayRecord. It reads the record's
 * workoutId, day, level and variant. It passes them with the RecentDetailActivity to
 * PlanInstructionActivity.Companion.start, which may suspend. label records whether start has
 * already been called. A resume after suspension therefore only checks the result and returns
 * Unit.
 */
package alvinia.weightloss.loseweight.loseweightapp.dis;

import androidx.activity.t_2;

import app.workout2.DayRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.dis.RecentDetailActivity$initView$1$1$2$1$1", f = "RecentDetailActivity.kt", l = {26}, m = "invokeSuspend")
public final class RecentDetailPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 means start has not been called yet. 1 means it has and this call is a resume.
    public int label;
    // Both fields are fixed at construction and passed on by create, so every copy uses the same
    // activity and record.
    public final RecentDetailActivity activity;
    public final DayRecord plan;

    public RecentDetailPlanCoroutine(RecentDetailActivity recentDetailActivity, DayRecord dayRecord, Continuation<? super RecentDetailPlanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = recentDetailActivity;
        this.plan = dayRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentDetailPlanCoroutine(this.activity, this.plan, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept. The new copy runs with Unit as its initial
        // result.
        return ((RecentDetailPlanCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // First entry: rethrows any failure passed in before reading the record.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PlanInstructionActivity.Companion companion = PlanInstructionActivity.Companion;
            RecentDetailActivity recentDetailActivity = this.activity;
            long j = this.plan.workoutId;
            int i2 = this.plan.day;
            int i3 = this.plan.level;
            int i4 = this.plan.variant;
            // Set before the call so that, if start suspends, the next entry goes to the resume
            // branch instead of starting the screen twice.
            this.label = 1;
            // A suspended start passes COROUTINE_SUSPENDED up. A direct return falls through to
            // Unit.
            if (companion.start(recentDetailActivity, j, i2, i3, i4, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(t_2.n("", ""));
        } else {
            // Resume after start suspended: a failure from start is rethrown here, otherwise the
            // body completes.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
