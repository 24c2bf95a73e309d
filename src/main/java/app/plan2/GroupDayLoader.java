/*
 * Returns one day of a workout group as the coroutine's result. Groups for which
 * AppUtils.isLongDuration is true are loaded through WorkoutAssetCache with the application and
 * the day index. Other groups come from EventSlots by group id alone. The body never suspends.
 */
package app.plan2;

import android.app.Application;
import sq.RangeConfig;
import app.fitness.AppUtils;
import app.workout3.EventSlots;
import app.workout3.WorkoutAssetCache;
import java.util.concurrent.ConcurrentHashMap;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.PlanInstructionVm$loadWorkoutData$groupDay$1",
   f = "PlanInstructionVm.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GroupDayLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int dayIndex;
   public final Application application;
   public final long groupId;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      long groupId = this.groupId;
      RangeConfig groupDay;
      if (AppUtils.isLongDuration(groupId)) {
         groupDay = WorkoutAssetCache.INSTANCE.loadPlanWithOverrides(this.application, groupId, this.dayIndex);
      } else {
         // dayIndex is not used on this branch, so every day index of such a group gets the result
         // of the same lookup.
         groupDay = EventSlots.findSlots(groupId);
      }

      return groupDay;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GroupDayLoader)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // The argument order here is group id, application, index, which matches the constructor
      // rather than the order of the fields.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new GroupDayLoader(this.groupId, this.application, this.dayIndex, (kotlin.coroutines.Continuation)completion));
   }

   public GroupDayLoader(long groupId, Application application, int index, kotlin.coroutines.Continuation<? super GroupDayLoader> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.groupId = groupId;
      this.application = application;
      this.dayIndex = index;
   }
}
