/*
 * Runs a three-state coroutine. On first entry it sets the shared loading state to true, calls
 * ko.n0_2.a with 400 and suspends. It then passes a ChooseCardReport built from the same
 * startMillis, together with ko.s0_2.b, to ko.f_2.h and suspends again. After both calls resume,
 * it turns startMillis into a day id and hands it to onTick.
 */
package app.plan2;

import app.helper.WorkoutUtilsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$ChooseCard$3$6$1$1$1$1$1",
   f = "AdjustPlanScreen.kt",
   l = {623,624},
   m = "invokeSuspend"
)
public final class ChooseCardDelay extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   // 0 before the first step, 1 after the 400 call and 2 after the report call; any other value
   // makes invokeSuspend throw.
   public int state;
   public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTick;
   public final long startMillis;
   public final androidx.compose.runtime.MutableState<Boolean> loading;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      long startMillis = this.startMillis;
      resumed: {
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgQWkPdjtrBid3dxp0HyA6bwdvRnQtbmU=", "faTcIVkH"));
               }

               a.a_2.e0(result);
               break resumed;
            }

            a.a_2.e0(result);
         } else {
            a.a_2.e0(result);
            this.loading.setValue(Boolean.TRUE);
            // Set before the call so that a resume after suspending enters the state 1 branch,
            // which falls through to the report step.
            this.state = 1;
            if (ko.n0_2.a(400L, this) == suspended) {
               return suspended;
            }
         }

         kotlinx.coroutines.CoroutineDispatcher dispatcher = ko.s0_2.b;
         ChooseCardReport report = new ChooseCardReport(startMillis, null);
         this.state = 2;
         if (ko.f_2.h(this, dispatcher, report) == suspended) {
            return suspended;
         }
      }

      // Uses the captured startMillis rather than the report's result, so onTick gets the same day
      // id whether or not the report suspended.
      long dayId = WorkoutUtilsKt.normalizeDayId(startMillis);
      Long boxedDayId = new Long(dayId);
      this.onTick.invoke(boxedDayId);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChooseCardDelay)(Object)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new ChooseCardDelay(this.onTick, this.startMillis, this.loading, (kotlin.coroutines.Continuation)completion));
   }

   public ChooseCardDelay(kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> onTick, long startMillis, androidx.compose.runtime.MutableState<Boolean> loading, kotlin.coroutines.Continuation<? super ChooseCardDelay> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.onTick = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>)onTick;
      this.startMillis = startMillis;
      this.loading = loading;
   }
}
