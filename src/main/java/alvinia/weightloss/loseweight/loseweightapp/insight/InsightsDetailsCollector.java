/*
 * Passes one insight's id to InsightsStore.updateReadState from a coroutine, after first calling
 * setLocked(true) on an InsightsDetailsActivity. invoke builds a new instance through create and
 * runs invokeSuspend on it. In invokeSuspend, label separates the start from the resumption after
 * updateReadState suspends.
 */
package alvinia.weightloss.loseweight.loseweightapp.insight;

import androidx.activity.t_2;
import kotlin.Unit;
import app.datastore.InsightsStore;
import app.insight.InsightEntry;
import app.util.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.insight.InsightsDetailsActivity$initView$1$1$1$2$1", f = "InsightsDetailsActivity.kt", l = {57}, m = "invokeSuspend")
public final class InsightsDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
 
    public final InsightsDetailsActivity activity;
    // Only its id is read, once, on the first step.
    public final InsightEntry insight;
    
    public int label;


     public InsightsDetailsCollector(InsightsDetailsActivity activity, InsightEntry insight, Continuation<? super InsightsDetailsCollector> $completion) {
          super(2, (Continuation) $completion);
          this.activity = activity;
          this.insight = insight;
     }

     @Override
     public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
          return (Continuation<Unit>)(Continuation) new InsightsDetailsCollector(this.activity, this.insight, (Continuation<? super InsightsDetailsCollector>)$completion);
     }

     @Override
     public final Object invoke(Object p1, Object p2) {
          // p1 must be a CoroutineScope or the cast throws, and Unit starts the body at label 0.
          return ((InsightsDetailsCollector)(Object) create((CoroutineScope)p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object $result) {
          Object $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
          switch (this.label) {
               case 0:
                    AppHelpers.throwIfFailed($result);
                    // Runs before the store call and only on the first step, so a resumption does
                    // not repeat it. Nothing in this body reverses it.
                    this.activity.setLocked(true);
                    InsightsStore instance = InsightsStore.INSTANCE;
                    long id = this.insight.getInsightId();
                    // Advanced before the store call so that a resumption after suspension goes to
                    // case 1.
                    this.label = 1;
                    Object result = instance.updateReadState(id, this);
                    // The suspended marker is returned when updateReadState parks. Otherwise the
                    // update finished and the body completes.
                    return result == $COROUTINE_SUSPENDED ? $COROUTINE_SUSPENDED : Unit.INSTANCE;
               case 1:
                    AppHelpers.throwIfFailed($result);
                    break;
               default:
                    // Reached only for a label other than 0 or 1, which this body never sets.
                    throw new IllegalStateException(t_2.n("", ""));
          }
     
          return Unit.INSTANCE;
     }
}
