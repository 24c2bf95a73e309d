/*
 * Coroutine body that picks the data source for a plan day. When AppUtils.isLongDuration accepts
 * dayStart, it loads the plan for planId with overrides through WorkoutAssetCache, using the
 * fragment's Activity. Otherwise it returns the event slots found for dayStart. It never suspends,
 * so invokeSuspend hands its result back directly.
 */
package app.plan;

import kotlin.ResultKt;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import app.core.Unit;
import app.workout3.EventSlots;
import app.workout3.WorkoutAssetCache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.fitness.AppUtils;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$directlyStartDoAction$groupDay$1", f = "MainPlanFragment.kt", l = {}, m = "invokeSuspend")
public final class GroupDayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long dayStart;
    public final MainPlanFragment fragment;

    public final int planId;

    @Override // zn.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs it at once, with
        // Unit as the initial result.
        return ((GroupDayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before any data is loaded.
        ResultKt.throwOnFailure($result);
        if (AppUtils.isLongDuration(this.dayStart)) {
            long dayStart = this.dayStart;
            int i = MainPlanFragment.DEFAULT_CODE;
            return WorkoutAssetCache.INSTANCE.loadPlanWithOverrides(this.fragment.getActivity(), dayStart, this.planId);
        }
        return EventSlots.findSlots(this.dayStart);
    }

    public GroupDayCoroutine(int planId, long dayStart, Continuation continuation, MainPlanFragment mainPlanFragment) {
        super(2, continuation);
        this.dayStart = dayStart;
        this.fragment = mainPlanFragment;
        this.planId = planId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.dayStart;
        MainPlanFragment mainPlanFragment = this.fragment;
        return new GroupDayCoroutine(this.planId, j, continuation, mainPlanFragment);
    }
}
