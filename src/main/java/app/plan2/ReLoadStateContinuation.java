package app.plan2;

import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanVm;

/**
 * Holds the state of reLoadState across its three suspension points. index, count and vm keep
 * values between resumptions.
 */
@sn.e_2(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanVm",
   f = "AdjustPlanVm.kt",
   l = {37,38,39},
   m = "reLoadState"
)
public final class ReLoadStateContinuation extends sn.c_2 {
   public final AdjustPlanVm owner;
   public int index;
   public int count;
   public AdjustPlanVm vm;
   public int flags;
   public Object lastResult;

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      // marks this call as a resumption of the suspended function
      this.flags |= Integer.MIN_VALUE;
      // This re-enters reLoadState with this object so it continues from the saved fields.
      return AdjustPlanVm.reLoadState(this.owner, this);
   }

   public ReLoadStateContinuation(AdjustPlanVm owner, qn.d_2<? super ReLoadStateContinuation> completion) {
      super((qn.d_2)completion);
      this.owner = owner;
   }
}
