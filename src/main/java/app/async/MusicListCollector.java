/*
 * Flow collector that LoadDataCoroutine attaches to MusicService.playlist. Each non-null list goes
 * to a MusicListUpdater for this activity, run through ko.f_2.h with po.n_2.a, and a null value is
 * ignored.
 */
package app.async;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;

public final class MusicListCollector implements FlowCollector {
   public final MusicActivity activity;

   public MusicListCollector(MusicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      List list = (List) value;
      Object outcome;
      if (list != null) {
         kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = ko.s0_2.a;
         outcome = ko.f_2.h(continuation, po.n_2.a, (Function2) (scope, cont) -> new MusicListUpdater(this.activity, list).update(Unit.INSTANCE));
         // A suspended result is returned as it is, so the caller waits; any finished result is
         // turned into Unit.
         if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            outcome = Unit.INSTANCE;
         }
      } else {
         outcome = Unit.INSTANCE;
      }

      return outcome;
   }
}
