/*
 * A coroutine body with no suspension points that loads one day's workout data for a captured id.
 * When AppUtils.isLongDuration accepts the id, it returns
 * WorkoutAssetCache.INSTANCE.loadPlanWithOverrides for the context, id and day number. Otherwise
 * it returns EventSlots.findSlots for the id alone. Both results leave through the same Object
 * return, so a caller must expect whichever type the chosen branch produces.
 */
package app.debug;

import android.content.Context;
import app.fitness.AppUtils;
import app.util.AppHelpers;
import app.workout3.EventSlots;
import app.workout3.WorkoutAssetCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugWorkoutInfoScreenKt$loadWorkoutData$groupDay$1", f = "DebugWorkoutInfoScreen.kt", l = {}, m = "invokeSuspend")
public final class WorkoutDayLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final int $dayNum;
    public final long $id;

    // Parameters arrive as day number, id, context, and create passes them back in that order when
    // it copies the lambda.
    public WorkoutDayLoader(int i, long j, Context context, Continuation continuation) {
        super(2, continuation);
        this.$id = j;
        this.$context = context;
        this.$dayNum = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WorkoutDayLoader(this.$dayNum, this.$id, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutDayLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        // The id alone decides the branch; the day number and context are used only on the
        // long-duration path.
        if (AppUtils.isLongDuration(this.$id)) {
            return WorkoutAssetCache.INSTANCE.loadPlanWithOverrides(this.$context, this.$id, this.$dayNum);
        }
        return EventSlots.findSlots(this.$id);
    }
}
