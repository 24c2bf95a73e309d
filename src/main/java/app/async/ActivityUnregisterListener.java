package app.async;

import alvinia.weightloss.loseweight.loseweightapp.activity.MessageEventListener;

public final class ActivityUnregisterListener implements w0.v0_2 {
   public final MessageEventListener activity;

   public ActivityUnregisterListener(MessageEventListener activity) {
      this.activity = activity;
   }

   /**
    * Hands the captured MessageEventListener to the object returned by t.a_2.b_2.a().
    */
   @Override
   public final void b() {
      ln.k_2 instance = t.a_2.c;
      t.a_2.b_2.a().c(this.activity);
   }
}
