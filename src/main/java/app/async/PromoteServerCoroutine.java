/*
 * Coroutine body from SplashActivity that saves an int into DisStateStore's lastDisplayCount
 * setting by emitting it on that SettingFlow. The value is fixed when the coroutine is created and
 * copied into each instance that create makes. label 0 means the emit has not started; 1 means the
 * coroutine resumed after the emit suspended.
 */
package app.async;

import androidx.activity.t_2;
import app.datastore.DisStateStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity$initPromoteServer$1",
   f = "SplashActivity.kt",
   l = {239},
   m = "invokeSuspend"
)
public final class PromoteServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   // The count to store; it is boxed to Integer at emit time because the SettingFlow is typed on
   // Integer.
   public final int value;

   public PromoteServerCoroutine(int value, Continuation<? super PromoteServerCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.value = value;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PromoteServerCoroutine(this.value, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PromoteServerCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Resume path: the emit has finished, so only the result is processed before Unit is
      // returned.
      if (label != 0) {
         if (label == 1) {
            a.a_2.e0(result);
         } else {
            throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gaWlWdgZrEidodwN0HSAhbwRvI3QwbmU=", "8XdUN8iw"));
         }
      } else {
         a.a_2.e0(result);
         DisStateStore store = DisStateStore.INSTANCE;
         // The stored launch value is DisStateStore's lastDisplayCount setting.
         app.settings.SettingFlow<Integer> flow = store.getLastDisplayCount();
         Integer count = Integer.valueOf(this.value);
         // label is set before emit, so a resume after suspension does not emit a second time.
         this.label = 1;
         if (flow.emit(count, (Continuation) this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
