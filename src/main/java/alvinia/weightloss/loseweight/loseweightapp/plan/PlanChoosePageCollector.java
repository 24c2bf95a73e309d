/*
 * Suspend lambda that moves a Compose pager to a fixed page, or calls t_2.O with the stored
 * context when the pager already shows that page. invoke builds a fresh instance through create
 * and runs its invokeSuspend with Unit. The label field is the resume point shared by the first
 * run and the resumption after a suspended scroll, and create copies the captured pager state,
 * page and context into each new instance.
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
    c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$PlanChoosePager$1$1$1$1$1",
    f = "AdjustPlanScreen.kt",
    l = {255},
    m = "invokeSuspend"
)
public final class PlanChoosePageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
      public int label;
      public final PagerState pagerState;
      public final int page;
      public final Context context;

   @Override
   public final Object invoke(Object scope, Object completion) {

      return ((PlanChoosePageCollector) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }


      // Arity 2 matches the Function2 interface; completion is the continuation resumed once this
      // lambda finishes.
      public PlanChoosePageCollector(PagerState pagerState, int page, Context context, Continuation<? super PlanChoosePageCollector> completion) {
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
            // Example: current page 1 with page 3 starts an animated scroll, while current page 3
            // with page 3 skips it and calls t_2.O instead.
            if (this.pagerState.getCurrentPage() != this.page) {
               TweenSpec animationSpec = f0.j_2.e(200, 0, null, 6);
               // Set before the scroll call so that if the scroll suspends, the resumption enters
               // case 1 instead of repeating the page check and scrolling again.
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
            throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgRGk9diVrIyd3dxp0HyA6bwdvRnQtbmU=","cSJFAtZo"));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {

      return (Continuation<Unit>) (Continuation) (new PlanChoosePageCollector(this.pagerState, this.page, this.context, (Continuation) completion));

   }
}
