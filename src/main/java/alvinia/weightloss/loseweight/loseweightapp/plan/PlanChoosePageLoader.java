/*
 * Suspend lambda that either animates a Compose pager to a stored page or, if that page is already
 * current, passes the stored context to t_2.O. invoke clones this lambda through create with the
 * new completion and runs the clone with Unit. Progress lives in label: 0 for the first pass and 1
 * after a suspended scroll resumes. The constructor captures the pager state, target page and
 * context, and create passes the same three values on.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan;

import android.content.Context;

import androidx.compose.animation.core.TweenSpec;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$PlanChoosePager$1$1$2$1",
    f = "AdjustPlanScreen.kt",
    l = {266},
    m = "invokeSuspend"
)
public final class PlanChoosePageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
      public int label;
      public final PagerState pagerState;
      public final int page;
      public final Context context;

   @Override
   public final Object invoke(Object scope, Object completion) {

      return ((PlanChoosePageLoader) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }


      // The 2 is the lambda's arity for Function2; completion receives control when the body
      // completes.
      public PlanChoosePageLoader(PagerState pagerState, int page, Context context, Continuation<? super PlanChoosePageLoader> completion) {
         super(2, (Continuation) completion);
         this.pagerState = pagerState;
         this.page = page;
         this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
         case 0:
            a.a_2.e0($result);
            // Example: showing page 0 with page 2 triggers the tweened scroll; showing page 2 with
            // page 2 takes the else branch and calls t_2.O.
            if (this.pagerState.getCurrentPage() != this.page) {
               TweenSpec animationSpec = f0.j_2.e(200, 0, null, 6);
               // Stored before animateScrollToPage so that a suspended scroll later resumes in
               // case 1 and only finishes, rather than rechecking and rescrolling.
               this.label = 1;
               if (this.pagerState.animateScrollToPage(this.page, 0.0f, animationSpec, this) == suspended) {
                  return suspended;
               }
            } else {
               androidx.activity.t_2.O(this.context);
            }
            break;
         case 1:
            a.a_2.e0($result);
            break;
         default:
            throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgUmk9dihrPyd3dxp0HyA6bwdvRnQtbmU=","uSGZwizg"));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {

      return (Continuation<Unit>) (Continuation) (new PlanChoosePageLoader(this.pagerState, this.page, this.context, (Continuation) completion));
   }
}
