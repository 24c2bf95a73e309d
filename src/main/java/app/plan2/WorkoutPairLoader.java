/*
 * Builds a workout for a day and pairs it with the progress stored for that day.
 * WorkoutUtilsKt.buildWorkout runs with the raw dayId, the group index and the variant. Then the
 * progress flow for the group and the normalized day id goes to androidx.activity.t_2.q, and its
 * result is cast to ProgressEntity. The coroutine returns a Pair of that workout and that
 * progress.
 */
package app.plan2;

import androidx.lifecycle.data.vo.WorkoutVo;
import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.helper.WorkoutUtilsKt;
import app.workout2.ProgressEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.PlanInstructionVm$loadWorkoutData$pair$1",
   f = "PlanInstructionVm.kt",
   l = {128,131},
   m = "invokeSuspend"
)
public final class WorkoutPairLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int groupIndex;
   public final long dayId;
   public final int variant;
   // 0 before building, 1 after buildWorkout suspends and 2 after the flow call suspends; any
   // other value throws.
   public int state;
   public WorkoutVo workout;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      long dayId = this.dayId;
      switch(state) {
      case 0:
         a.a_2.e0(result);
         this.state = 1;
         result = WorkoutUtilsKt.buildWorkout(dayId, this.groupIndex, this.variant, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         a.a_2.e0(result);
         break;
      case 2:
         a.a_2.e0(result);
         // On resumption from the flow step, the workout comes from the field saved before
         // suspending and the progress comes from result.
         return new kotlin.Pair<>(this.workout, (ProgressEntity)result);
      default:
         throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgZGkCdl1rKSd3dxp0HyA6bwdvRnQtbmU=", "Cl2LBS21"));
      }

      WorkoutVo workout = (WorkoutVo)result;
      long normalizedDayId = WorkoutUtilsKt.normalizeDayId(dayId);
      WorkoutGroupObservableDao dao = AnalyticsHolder.instance;
      kotlinx.coroutines.flow.Flow flow;
      // Without a DAO, a flow holding only null is used, so the same await path still runs and
      // supplies the progress half of the pair.
      if (dao == null) {
         flow = kotlinx.coroutines.flow.FlowKt.flowOf((Object) null);
      } else {
         flow = dao.getByWorkoutAndDayFlow(this.groupIndex, normalizedDayId);
      }

      // Saved to the field because the local is lost if the call below suspends; case 2 reads it
      // back.
      this.workout = workout;
      this.state = 2;
      result = androidx.activity.t_2.q(flow, this);
      if (result == suspended) {
         return suspended;
      }

      return new kotlin.Pair<>(this.workout, (ProgressEntity)result);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((WorkoutPairLoader)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Passes dayId first to match the constructor's parameter order, not the order of the
      // fields.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new WorkoutPairLoader(this.dayId, this.groupIndex, this.variant, (kotlin.coroutines.Continuation)completion));
   }

   public WorkoutPairLoader(long dayId, int groupIndex, int variant, kotlin.coroutines.Continuation<? super WorkoutPairLoader> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.dayId = dayId;
      this.groupIndex = groupIndex;
      this.variant = variant;
   }
}
