package app.workout3;

import android.content.Context;

import androidx.activity.t_2;
import androidx.lifecycle.data.vo.WorkoutVo;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import app.core.Unit;
import kotlin.coroutines.Continuation;
import app.fitness.AppUtils;
import kotlin.jvm.functions.Function2;
import app.helper.WorkoutUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sq.RangeBounds;
import sq.RangeConfig;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.helper.WorkoutInfoHelper$loadWorkoutInfo$pair$1", f = "WorkoutInfoHelper.kt", l = {72}, m = "invokeSuspend")
public final class LoadWorkoutInfoPairJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;

    public final long eventId;

    public final int workoutType;

    public final Context context;

    public LoadWorkoutInfoPairJob(int workoutType, long eventId, Context context, Continuation continuation) {
        super(2, continuation);
        this.eventId = eventId;
        this.workoutType = workoutType;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutInfoPairJob(workoutType, eventId, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutInfoPairJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RangeConfig rangeConfig = null;
        int i = this.state;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            long j = eventId;
            int i2 = workoutType;
            int i3 = WorkoutInfoHelper.INSTANCE.getSessionCount();
            this.state = 1;
            obj = WorkoutUtilsKt.buildWorkoutForDay(j, i2, i3, true, this);
            if (obj == coroutineSingletons) return coroutineSingletons;
        } else {
            if (i != 1) {
                throw new IllegalStateException(t_2.n("", ""));
            }
            AppHelpers.throwIfFailed(obj);
        }
        WorkoutVo workoutVo = (WorkoutVo) obj;
        long j2 = eventId;
        if (AppUtils.isLongDuration(j2)) {
            WorkoutAssetCache workoutAssetCache = WorkoutAssetCache.INSTANCE;
            rangeConfig = WorkoutAssetCache.INSTANCE.loadPlan(context, j2, workoutType);
        } else {
            List<RangeBounds> list = EventSlots.slotsByEventId.get((int) j2);
            if (list != null) {
                rangeConfig = new RangeConfig(0, list);
            }
        }
        return new Pair(workoutVo, rangeConfig);
    }
}
