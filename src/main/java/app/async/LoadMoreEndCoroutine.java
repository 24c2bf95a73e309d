/*
 * Coroutine body launched from AllHistoryActivity.tryLoadPageData that calls loadMoreEnd(true) on
 * the activity's HistoryAdapter, which it reads through adapter.getValue(). It has no suspension
 * point, so it finishes on its first run.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity;
import alvinia.weightloss.loseweight.loseweightapp.fragment.HistoryAdapter;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity$tryLoadPageData$3",
   f = "AllHistoryActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadMoreEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Activity whose adapter receives the loadMoreEnd call; captured when the coroutine is created.
   public final AllHistoryActivity activity;

   public LoadMoreEndCoroutine(AllHistoryActivity activity, Continuation<? super LoadMoreEndCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // create gives each launch its own instance bound to the same activity.
      return (Continuation<Unit>) (Continuation) new LoadMoreEndCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadMoreEndCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      KProperty<Object>[] properties = AllHistoryActivity.delegatedProperties;
      ((HistoryAdapter) this.activity.adapter.getValue()).loadMoreEnd(true);
      return Unit.INSTANCE;
   }
}
