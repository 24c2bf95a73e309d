package app.plan2;

import android.content.Context;
import app.workout3.WorkoutInfoHelper;

/**
 * Loads stats for one day and writes the first two values into progress.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.MainPlanScreenKt$DayIndexItem$1",
   f = "MainPlanScreen.kt",
   l = {294},
   m = "invokeSuspend"
)
public final class DayIndexItemEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int state;
   public final long duration;
   public final DayPlan day;
   public final Context context;
   public final androidx.compose.runtime.MutableState<ln.i_2<Integer, Integer>> progress;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         a.a_2.e0(result);
         // When duration is 0 or negative, or H(day.index) is true, this returns at once and
         // progress stays unchanged.
         if (this.duration > 0L && !androidx.compose.ui.platform.l2_2.H(this.day.index)) {
            WorkoutInfoHelper helper = WorkoutInfoHelper.INSTANCE;
            Context context = this.context;
            long duration = this.duration;
            int index = this.day.index;
            // State is set before the call so a suspended run resumes in case 1.
            this.state = 1;
            result = helper.computeStats(context, duration, index, 0.0D, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         }

         return ln.o_2.a;
      case 1:
         a.a_2.e0(result);
         break;
      default:
         throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgfmladgNrVSd3dxp0HyA6bwdvRnQtbmU=", "Y4l0MSOo"));
      }

      ln.l_2 stats = (ln.l_2)result;
      // Only fields a and b of the result are kept. For example, a result holding 3 and 5 becomes
      // the pair (3, 5).
      ln.i_2 pair = new ln.i_2<>(stats.a, stats.b);
      this.progress.setValue(pair);
      return ln.o_2.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DayIndexItemEffect)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(ln.o_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation<ln.o_2> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<ln.o_2>)(kotlin.coroutines.Continuation)(new DayIndexItemEffect(this.duration, this.day, this.context, this.progress, (kotlin.coroutines.Continuation)completion));
   }

   public DayIndexItemEffect(long duration, DayPlan day, Context context, androidx.compose.runtime.MutableState<ln.i_2<Integer, Integer>> progress, kotlin.coroutines.Continuation<? super DayIndexItemEffect> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.duration = duration;
      this.day = day;
      this.context = context;
      this.progress = progress;
   }
}
