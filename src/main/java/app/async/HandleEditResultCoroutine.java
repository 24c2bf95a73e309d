/*
 * Coroutine body for AllHistoryActivity's edit-result handling. It takes the Workout held as
 * sortKey of the edited MultiPlanItem, applies the ActivityItem's day information to it through
 * WorkoutUtilsKt.applyDayInfo, and writes it back through the WorkoutDao in one pass with no
 * suspension point.
 */
package app.async;

import app.helper.WorkoutUtilsKt;
import sq.ActivityItem;
import app.db.workout.WorkoutDao;
import app.util.AppHelpers;
import app.workout2.Workout;
import app.plan.ComparableItem;
import app.plan.MultiPlanItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity$handleEditResult$1",
   f = "AllHistoryActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HandleEditResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Edited entry; it must also be a ComparableItem, because invokeSuspend casts it to that type
   // to read sortKey.
   public final MultiPlanItem editResult;
   public final ActivityItem recordEdit;

   public HandleEditResultCoroutine(MultiPlanItem editResult, ActivityItem recordEdit, Continuation<? super HandleEditResultCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.editResult = editResult;
      this.recordEdit = recordEdit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // create copies both captured values into a new instance for each launch.
      return (Continuation<Unit>) (Continuation) new HandleEditResultCoroutine(this.editResult, this.recordEdit, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((HandleEditResultCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      // The same Workout instance that receives the day info is the one later stamped and passed
      // to dao.update; no copy is made here.
      Workout workout = ((ComparableItem) this.editResult).sortKey;
      WorkoutUtilsKt.applyDayInfo(workout, this.recordEdit);
      WorkoutDao dao = AppHelpers.INSTANCE.getWorkoutDao();
      // Without a dao, the workout is changed in memory only. It is not stored, and updateTime is not
      // updated.
      if (dao != null) {
         // updateTime is stamped with the current time just before dao.update stores the workout.
         workout.updateTime = System.currentTimeMillis();
         dao.update(workout);
      }

      return Unit.INSTANCE;
   }
}
