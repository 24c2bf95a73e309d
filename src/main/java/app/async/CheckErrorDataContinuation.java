/*
 * Continuation object for MusicLocalListActivity.checkErrorData. Each resume stores the incoming
 * value in result, flags resultLabel and calls checkErrorData again with the activity, a null
 * second argument and this object, so the same instance carries the function's state between
 * suspensions.
 */
package app.async;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity",
   f = "MusicLocalListActivity.kt",
   l = {157, 168},
   m = "checkErrorData"
)
public final class CheckErrorDataContinuation extends ContinuationImpl {
   public List errorList;
   public Object result;
   public int resultLabel;
   // Activity passed back into checkErrorData on every resume.
   public final MusicLocalListActivity activity;

   public CheckErrorDataContinuation(MusicLocalListActivity activity, Continuation<? super CheckErrorDataContinuation> continuation) {
      super((Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.resultLabel |= Integer.MIN_VALUE;
      return MusicLocalListActivity.checkErrorData(this.activity, null, this);
   }
}
