/*
 * Fills a day item's progress pair once. When duration is positive and l2_2.H(page) is false,
 * WorkoutInfoHelper.computeStats runs with the context, the duration, the page and 0.0. The first
 * two parts of the Triple it returns are written to the progress state. In every other case the
 * coroutine ends without writing, and progress keeps its previous value.
 */
package app.plan2;

import android.content.Context;
import app.workout3.WorkoutInfoHelper;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.MainPlanScreenKt$DayIndexItem$1",
   f = "MainPlanScreen.kt",
   l = {294},
   m = "invokeSuspend"
)
public final class DayIndexItemEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   // 0 on entry and 1 while waiting on computeStats; any other value makes invokeSuspend throw.
   public int state;
   public final long duration;
   public final ActionListState day;
   public final Context context;
   public final androidx.compose.runtime.MutableState<kotlin.Pair<Integer, Integer>> progress;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         a.a_2.e0(result);
         if (this.duration > 0L && !androidx.compose.ui.platform.l2_2.H(this.day.getPage())) {
            WorkoutInfoHelper helper = WorkoutInfoHelper.INSTANCE;
            Context context = this.context;
            long duration = this.duration;
            int index = this.day.getPage();
            // Set before the call so that a resume goes through case 1, which takes the Triple
            // from result and falls through to the write below.
            this.state = 1;
            result = helper.computeStats(context, duration, index, 0.0D, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         }

         return kotlin.Unit.INSTANCE;
      case 1:
         a.a_2.e0(result);
         break;
      default:
         throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgfmladgNrVSd3dxp0HyA6bwdvRnQtbmU=", "Y4l0MSOo"));
      }

      // The Double third part is dropped; for example, a Triple of (3, 10, 42.5) stores the pair
      // (3, 10).
      kotlin.Triple<Integer, Integer, Double> stats = (kotlin.Triple<Integer, Integer, Double>)result;
      kotlin.Pair<Integer, Integer> pair = new kotlin.Pair<>(stats.getFirst(), stats.getSecond());
      this.progress.setValue(pair);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DayIndexItemEffect)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Copies all four captures, so a rerun calls getPage on the same day object again.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new DayIndexItemEffect(this.duration, this.day, this.context, this.progress, (kotlin.coroutines.Continuation)completion));
   }

   public DayIndexItemEffect(long duration, ActionListState day, Context context, androidx.compose.runtime.MutableState<kotlin.Pair<Integer, Integer>> progress, kotlin.coroutines.Continuation<? super DayIndexItemEffect> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.duration = duration;
      this.day = day;
      this.context = context;
      this.progress = progress;
   }
}
