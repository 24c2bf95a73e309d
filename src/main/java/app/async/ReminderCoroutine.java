/*
 * Coroutine body from SplashActivity that refreshes the reminder notification by calling
 * ReminderNotifier.updateNotification with the activity. It has no suspension point and no label,
 * so each run does the update once and finishes with Unit.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity$reminder$1",
   f = "SplashActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Activity handed to updateNotification; the reference is held for as long as this coroutine
   // object lives.
   public final SplashActivity activity;

   public ReminderCoroutine(SplashActivity activity, Continuation<? super ReminderCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // create binds each new instance to the same activity.
      return (Continuation<Unit>) (Continuation) new ReminderCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReminderCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.e0(result);
      // Nothing here switches threads, so the call runs on whatever dispatcher the launching scope
      // uses.
      app.reminder.ReminderNotifier.updateNotification(this.activity);
      return Unit.INSTANCE;
   }
}
