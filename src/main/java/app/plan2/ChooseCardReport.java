/*
 * Records activity for a day. startMillis is normalized to a day id and, when
 * AnalyticsHolder.instance is set, updateWorkout receives that id and the current wall-clock time.
 * The body never suspends, so a single call to invokeSuspend runs it to the end.
 */
package app.plan2;

import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.helper.WorkoutUtilsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$ChooseCard$3$6$1$1$1$1$1$1",
   f = "AdjustPlanScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChooseCardReport extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final long startMillis;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      final long dayId = WorkoutUtilsKt.normalizeDayId(this.startMillis);
      WorkoutGroupObservableDao dao = AnalyticsHolder.instance;
      // With no holder instance nothing is written, and the coroutine still ends with Unit.
      if (dao != null) {
         dao.updateWorkout(dayId, System.currentTimeMillis());
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChooseCardReport)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Copies only startMillis, so a new instance writes the same day again.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new ChooseCardReport(this.startMillis, (kotlin.coroutines.Continuation)completion));
   }

   public ChooseCardReport(long startMillis, kotlin.coroutines.Continuation<? super ChooseCardReport> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.startMillis = startMillis;
   }
}
