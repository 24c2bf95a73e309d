/*
 * Keeps the saved locals of AdjustPlanViewModel.reLoadState (index, count and vm) and the last
 * resumed value between suspensions, and resumes by calling reLoadState again with the owning view
 * model and itself.
 */
package app.plan2;

import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanVm",
   f = "AdjustPlanVm.kt",
   l = {37,38,39},
   m = "reLoadState"
)
public final class ReLoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AdjustPlanViewModel owner;
   public int index;
   public int count;
   public AdjustPlanViewModel vm;
   public int flags;
   // Set on each resumption so that the re-entered reLoadState can read the value the awaited call
   // produced.
   public Object lastResult;

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      // marks this call as a resumption of the suspended function
      this.flags |= Integer.MIN_VALUE;
      return AdjustPlanViewModel.reLoadState(this.owner, this);
   }

   public ReLoadStateContinuation(AdjustPlanViewModel owner, kotlin.coroutines.Continuation<? super ReLoadStateContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.owner = owner;
   }
}
