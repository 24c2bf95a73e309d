/*
 * Coroutine body for MusicActivity's play-state registration. It collects PlayerState.stateFlow
 * with a PlayStateCollector bound to the activity, so every state value reaches
 * MusicActivity.playStateChanged until the coroutine is cancelled. label 0 starts collection and 1
 * is a resume from collect; any other value throws IllegalStateException.
 */
package app.async;

import androidx.activity.t_2;
import app.audio.PlayerState;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity$registerPlayState$1",
   f = "MusicActivity.kt",
   l = {367},
   m = "invokeSuspend"
)
public final class RegisterPlayStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final MusicActivity activity;

   public RegisterPlayStateCoroutine(MusicActivity activity, Continuation<? super RegisterPlayStateCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RegisterPlayStateCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((RegisterPlayStateCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gcWkBdhtrEidodwN0HSAhbwRvI3QwbmU=", "Kf1QVotw"));
         }
      } else {
         a.a_2.e0(result);
         kotlinx.coroutines.flow.MutableStateFlow stateFlow = PlayerState.stateFlow;
         // A new collector for each run, bound to this activity, receives every state value.
         PlayStateCollector collector = new PlayStateCollector(this.activity);
         // label is set to 1 before collect, so a resume after suspension takes the label-1
         // branch.
         this.label = 1;
         if (stateFlow.collect(collector, this) == suspended) {
            return suspended;
         }
      }

      // collecting this flow never completes normally
      throw new KotlinNothingValueException();
   }
}
