/*
 * Carries the locals of PlanInstructionVm.loadWorkoutData across its suspension points. The
 * function stores values in these fields before it suspends. On resumption through invokeSuspend,
 * it reads them back together with lastResult.
 */
package app.plan2;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.plan.PlanInstructionVm",
   f = "PlanInstructionVm.kt",
   l = {126,127,137,145,157},
   m = "loadWorkoutData"
)
public final class LoadWorkoutDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final PlanInstructionVm owner;
   public Object value1;
   public Object value2;
   public int count;
   public kotlin.Triple pair;
   public long startTime;
   public long endTime;
   public int index;
   public int phase;
   public PlanInstructionVm vm;
   public Object data;
   public Serializable serial;
   public int flags;
   public Object lastResult;

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      // marks this call as a resumption of the suspended function
      this.flags |= Integer.MIN_VALUE;
      // Re-enters through the static function with the owner and this same object, so the saved
      // fields and the resume flag carry over.
      return PlanInstructionVm.loadWorkoutData(this.owner, null, 0L, this);
   }

   public LoadWorkoutDataContinuation(PlanInstructionVm owner, kotlin.coroutines.Continuation<? super LoadWorkoutDataContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.owner = owner;
   }
}
