/*
 * Compose disposable-effect result that removes the captured MessageEventListener from the
 * EventCenter singleton when the effect leaves composition or restarts.
 */
package app.async;

import alvinia.weightloss.loseweight.loseweightapp.activity.MessageEventListener;

public final class ActivityUnregisterListener implements androidx.compose.runtime.DisposableEffectResult {
   public final MessageEventListener activity;

   public ActivityUnregisterListener(MessageEventListener activity) {
      this.activity = activity;
   }

   /**
    * Unregisters the captured MessageEventListener from the EventCenter.
    */
   @Override
   public final void dispose() {
      eventbus.EventCenter.getInstance().unregister(this.activity);
   }
}
