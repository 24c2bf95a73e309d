/*
 * Coroutine body for AllHistoryActivity's data fetch. The activity's isLoading flag guards it, so
 * a second call made while a fetch runs returns at once. It fills earliestMillis once, from the
 * earliest stored workout or from the current time, then suspends in tryLoadPageData and clears
 * isLoading when that finishes. label is 0 when starting and 1 when resuming after
 * tryLoadPageData.
 */
package app.async;

import androidx.activity.t_2;
import androidx.compose.ui.platform.l2_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity;
import app.db.workout.WorkoutDao;
import app.util.AppHelpers;
import app.workout2.Workout;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity$fetchData$1",
   f = "AllHistoryActivity.kt",
   l = {94},
   m = "invokeSuspend"
)
public final class FetchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final AllHistoryActivity activity;

   public FetchDataCoroutine(AllHistoryActivity activity, Continuation<? super FetchDataCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // create builds a fresh instance for each launch, so each run starts with label 0.
      return (Continuation<Unit>) (Continuation) new FetchDataCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchDataCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Resume path: tryLoadPageData has completed, so only the loading flag is left to clear.
      if (label != 0) {
         if (label == 1) {
            a.a_2.e0(result);
            this.activity.isLoading = false;
         } else {
            throw new IllegalStateException(t_2.n("NWEmbGt0PyBGci5zO20dJxdiFWZXciAgVmkbdiFrCid2dyN0IyAzbxNvPnQnbmU=", "ZwVJKPj7"));
         }
      } else {
         a.a_2.e0(result);
         // A fetch already in progress makes this call return without touching any state.
         if (this.activity.isLoading) {
            return Unit.INSTANCE;
         }

         this.activity.isLoading = true;
         AllHistoryActivity activity = this.activity;
         // A negative earliestMillis means it has not been computed yet; once it is set, later
         // fetches reuse it.
         if (activity.earliestMillis < 0L) {
            WorkoutDao dao = AppHelpers.INSTANCE.getWorkoutDao();
            Workout workout = null;
            if (dao != null) {
               workout = dao.getEarliestWorkout();
            }

            // With no dao or no stored workout, the current time is passed to l2_2.N in place of
            // the earliest workout date.
            if (workout != null) {
               activity.earliestMillis = l2_2.N(workout.date);
            } else {
               activity.earliestMillis = l2_2.N(System.currentTimeMillis());
            }
         }

         activity = this.activity;
         // label is set before the call so that a resume lands in the label-1 branch above.
         this.label = 1;
         if (AllHistoryActivity.tryLoadPageData(activity, this) == suspended) {
            return suspended;
         }

         // Reached when tryLoadPageData finished without suspending.
         this.activity.isLoading = false;
      }

      return Unit.INSTANCE;
   }
}
