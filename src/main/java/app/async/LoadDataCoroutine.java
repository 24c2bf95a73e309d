/*
 * Coroutine body for MusicActivity's data load. It subscribes a MusicListCollector to
 * MusicService.playlist, so each list that state flow emits is handed to the activity through the
 * collector. label is 0 on the first run and 1 after resuming from collect; any other value throws
 * IllegalStateException.
 */
package app.async;

import androidx.activity.t_2;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;
import alvinia.weightloss.loseweight.loseweightapp.music.service.MusicService;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity$loadData$1",
   f = "MusicActivity.kt",
   l = {250},
   m = "invokeSuspend"
)
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final MusicActivity activity;

   public LoadDataCoroutine(MusicActivity activity, Continuation<? super LoadDataCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadDataCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((LoadDataCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      // The body either suspends inside collect or throws, so COROUTINE_SUSPENDED is the only
      // value it can return normally, and invoke returns that constant directly.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label == 1) {
            a.a_2.e0(result);
         } else {
            throw new IllegalStateException(t_2.n("EGEGbEh0WSBGci5zO20dJxdiFWZXciAgVmkbdiFrCidTdwN0ACBVbxNvPnQnbmU=", "bysjh6PH"));
         }
      } else {
         a.a_2.e0(result);
         kotlinx.coroutines.flow.MutableStateFlow playlist = MusicService.playlist;
         // A new collector for each run, bound to this activity, receives every playlist value.
         MusicListCollector collector = new MusicListCollector(this.activity);
         // label is set to 1 before collect, so a resume after suspension takes the label-1
         // branch.
         this.label = 1;
         if (playlist.collect(collector, this) == suspended) {
            return suspended;
         }
      }

      // collecting this flow never completes normally
      throw new KotlinNothingValueException();
   }
}
