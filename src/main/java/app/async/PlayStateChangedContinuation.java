/*
 * Continuation object for MusicActivity.playStateChanged. On each resume it records the incoming
 * value and flags resultLabel, then calls playStateChanged again with the activity, a state of 0
 * and itself. savedActivity and savedState are public slots on this same object, so values kept in
 * them survive a suspension.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity",
   f = "MusicActivity.kt",
   l = {186},
   m = "playStateChanged"
)
public final class PlayStateChangedContinuation extends ContinuationImpl {
   public MusicActivity savedActivity;
   public int savedState;
   public Object result;
   public int resultLabel;
   // Activity passed back into playStateChanged on every resume.
   public final MusicActivity activity;

   public PlayStateChangedContinuation(MusicActivity activity, Continuation<? super PlayStateChangedContinuation> continuation) {
      super((Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.resultLabel |= Integer.MIN_VALUE;
      return MusicActivity.playStateChanged(this.activity, 0, this);
   }
}
