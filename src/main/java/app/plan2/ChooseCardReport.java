package app.plan2;

import app.db.AnalyticsHolder;
import app.db.workout.WorkoutGroupObservableDao;
import app.helper.WorkoutUtilsKt;

/**
 * Records the current time against the normalized day of startMillis. It has no suspension points.
 */
@sn.e_2(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$ChooseCard$3$6$1$1$1$1$1$1",
   f = "AdjustPlanScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChooseCardReport extends sn.i_2 implements zn.p_2 {
   public final long startMillis;

   @Override
   public final Object invokeSuspend(Object result) {
      rn.a_2 suspended = rn.a_2.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      final long dayId = WorkoutUtilsKt.normalizeDayId(this.startMillis);
      WorkoutGroupObservableDao dao = AnalyticsHolder.instance;
      // When no dao is held, nothing is recorded and no error is raised.
      if (dao != null) {
         dao.updateWorkout(dayId, System.currentTimeMillis());
      }

      return ln.o_2.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChooseCardReport)(Object)this.create(scope, (qn.d_2)continuation)).invokeSuspend(ln.o_2.a);
   }

   @Override
   public final qn.d_2<ln.o_2> create(Object value, qn.d_2<?> completion) {
      return (qn.d_2<ln.o_2>)(qn.d_2)(new ChooseCardReport(this.startMillis, (qn.d_2)completion));
   }

   public ChooseCardReport(long startMillis, qn.d_2<? super ChooseCardReport> completion) {
      super(2, (qn.d_2)completion);
      this.startMillis = startMillis;
   }
}
