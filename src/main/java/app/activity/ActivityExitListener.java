/*
 * When an animation ends, sets the activity's backState to 3 and then calls its onBackPressed, so
 * the state is already in place during that call; any exception is printed and swallowed.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.speech.tts.TTSNotFoundActivity;

public final class ActivityExitListener extends AnimatorListenerAdapter {
    public final TTSNotFoundActivity activity;
    public ActivityExitListener(TTSNotFoundActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
      try {
        activity.backState = 3;
        activity.onBackPressed();
      }catch (Exception e){
        e.printStackTrace();
      }
    }
  }
