package app.plan2;

import android.app.Application;
import app.data.GroupDay;
import app.fitness.AppUtils;
import app.workout3.EventSlots;
import app.workout3.WorkoutAssetCache;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the GroupDay for one group id.
 */
@sn.e_2(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.PlanInstructionVm$loadWorkoutData$groupDay$1",
   f = "PlanInstructionVm.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GroupDayLoader extends sn.i_2 implements zn.p_2 {
   public final int dayIndex;
   public final Application application;
   public final long groupId;

   @Override
   public final Object invokeSuspend(Object result) {
      rn.a_2 suspended = rn.a_2.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      long groupId = this.groupId;
      GroupDay groupDay;
      // Ids for long durations load from the asset cache with overrides for dayIndex. Other ids go
      // through EventSlots by id alone, so dayIndex does not matter there.
      if (AppUtils.isLongDuration(groupId)) {
         ConcurrentHashMap cache = WorkoutAssetCache.cache;
         groupDay = WorkoutAssetCache.loadPlanWithOverrides(this.application, groupId, this.dayIndex);
      } else {
         groupDay = EventSlots.findSlots(groupId);
      }

      return groupDay;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GroupDayLoader)(Object)this.create(scope, (qn.d_2)continuation)).invokeSuspend(ln.o_2.a);
   }

   @Override
   public final qn.d_2<ln.o_2> create(Object value, qn.d_2<?> completion) {
      return (qn.d_2<ln.o_2>)(qn.d_2)(new GroupDayLoader(this.groupId, this.application, this.dayIndex, (qn.d_2)completion));
   }

   // The index argument is stored as dayIndex. create passes the fields back in the same order.
   public GroupDayLoader(long groupId, Application application, int index, qn.d_2<? super GroupDayLoader> completion) {
      super(2, (qn.d_2)completion);
      this.groupId = groupId;
      this.application = application;
      this.dayIndex = index;
   }
}
