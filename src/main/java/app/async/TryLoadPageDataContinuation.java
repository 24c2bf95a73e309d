/*
 * Continuation object for AllHistoryActivity.tryLoadPageData, which FetchDataCoroutine awaits.
 * Each resume stores the incoming value, flags resultLabel and calls tryLoadPageData again with
 * the activity and this object. pageActivity and pages are public slots on the same object, so
 * values kept in them survive a suspension.
 */
package app.async;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity",
   f = "AllHistoryActivity.kt",
   l = {306, 313},
   m = "tryLoadPageData"
)
public final class TryLoadPageDataContinuation extends ContinuationImpl {
   public AllHistoryActivity pageActivity;
   public ArrayList pages;
   public Object result;
   public int resultLabel;
   public final AllHistoryActivity activity;

   public TryLoadPageDataContinuation(AllHistoryActivity activity, Continuation<? super TryLoadPageDataContinuation> continuation) {
      super((Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.resultLabel |= Integer.MIN_VALUE;
      return AllHistoryActivity.tryLoadPageData(this.activity, this);
   }
}
