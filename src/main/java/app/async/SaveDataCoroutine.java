/*
 * Outer coroutine for MusicLocalListActivity's save. It runs a SaveDataInnerCoroutine through
 * ko.f_2.h with the dispatcher in ko.s0_2.b, waits for it, and then finishes the activity. The
 * activity is closed only after the inner coroutine has completed, whether it completed at once or
 * after a resume.
 */
package app.async;

import androidx.activity.t_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity$saveData$1",
   f = "MusicLocalListActivity.kt",
   l = {106},
   m = "invokeSuspend"
)
public final class SaveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final MusicLocalListActivity activity;

   public SaveDataCoroutine(MusicLocalListActivity activity, Continuation<? super SaveDataCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SaveDataCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveDataCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      MusicLocalListActivity activity = this.activity;
      if (label != 0) {
         // Only label 1 is a valid resume point; any other non-zero label throws.
         if (label != 1) {
            throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgU2kvdgFrASd3dxp0HyA6bwdvRnQtbmU=", "tAndfxXS"));
         }

         a.a_2.e0(result);
      } else {
         a.a_2.e0(result);
         kotlinx.coroutines.CoroutineDispatcher ioDispatcher = ko.s0_2.b;
         // The inner coroutine is built with the same activity and a null completion.
         SaveDataInnerCoroutine inner = new SaveDataInnerCoroutine(activity, null);
         // label is set before the call, so a resume goes straight to finish() without running the
         // save a second time.
         this.label = 1;
         if (ko.f_2.h(this, ioDispatcher, inner) == suspended) {
            return suspended;
         }
      }

      // Both paths reach this line, so the screen closes only after the inner coroutine has
      // returned.
      activity.finish();
      return Unit.INSTANCE;
   }
}
