/*
 * Continuation object for GeneratePlanActivity.saveData. Each resume stores the incoming value in
 * result, flags resultLabel and calls saveData again with the activity and this object. plan and
 * timestamp are public slots on the same object, so whatever saveData keeps in them is still there
 * when it resumes.
 */
package app.async;

import app.workout3.WorkoutPlans;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity",
   f = "GeneratePlanActivity.kt",
   l = {120, 121, 123},
   m = "saveData"
)
public final class SavePlanContinuation extends ContinuationImpl {
   public WorkoutPlans plan;
   public long timestamp;
   public Object result;
   public int resultLabel;
   // Activity passed back into saveData on every resume.
   public final GeneratePlanActivity activity;

   public SavePlanContinuation(GeneratePlanActivity activity, Continuation<? super SavePlanContinuation> continuation) {
      super((Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.resultLabel |= Integer.MIN_VALUE;
      return GeneratePlanActivity.saveData(this.activity, this);
   }
}
