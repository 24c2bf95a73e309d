/*
 * Sends the spoken announcement for the current exercise to ActionMappingStore.show and schedules
 * follow-up speech on a handler. start sends, in order: the next label, the action's time, a
 * seconds word when the unit is "s", and the exercise name. For each-side exercises it then adds
 * half the time and the each-side phrase. The name and the each-side phrase carry a
 * SpeakCompletionCallback that reacts once they are spoken. speakDelayed and pause share one
 * handler, so pause drops anything speakDelayed posted that has not run yet.
 */
package speaker;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import action.ActionMappingStore;
import settings.SpeakerSettings;

import alvinia.weightloss.loseweight.loseweightapp.R;

public class SpeakerHelper {
    public final SpeakerSettings settings;
    /**
     * new Handler() binds to the looper of the constructing thread, so the helper must be built on
     * a thread that has a looper, and delayed speech runs on that thread.
     */
    public final Handler handler = new Handler();

    public SpeakerHelper(SpeakerSettings speakerSettings) {
        this.settings = speakerSettings;
    }

    public void start(Application application, boolean speakFollowUp, boolean watchExerciseName) {
        SpeakerSettings coreVo = this.settings;
        try {
            // Nothing is sent at all when needOfRequestingNoMedia reports true for the
            // application.
            if (!ActionMappingStore.listener.needOfRequestingNoMedia(application)) {
                SpeakerHelper helper = this;
                SpeakCompletionCallback completionCallback =
                        new SpeakCompletionCallback(helper, watchExerciseName, application, speakFollowUp);
                // getNextLabel is looked up per instance, so subclasses can change or blank this
                // first part.
                String nextLabel = getNextLabel(application);
                ActionMappingStore.show(application, nextLabel, false);
                // The time becomes text by string concatenation; for example, time 30 gives "30".
                String timeLabel = "" + coreVo.currentAction(false).time;
                ActionMappingStore.show(application, timeLabel, false);
                String timeUnitCode = coreVo.currentExercise(false).unit;
                if (TextUtils.equals("s", timeUnitCode)) {
                    String secondsLabel = application.getString(R.string.wp_seconds);
                    ActionMappingStore.show(application, secondsLabel, false);
                }
                ActionMappingStore.show(application, coreVo.currentExercise(false).name, false, completionCallback);
                boolean flag = coreVo.currentExercise(false).eachSide;
                if (flag) {
                    // Half the action's time is announced before the each-side phrase.
                    String halfTimeLabel = "" + coreVo.currentAction(false).time / 2;
                    ActionMappingStore.show(application, halfTimeLabel, false);
                    String sideSpokenLabel = application.getString(R.string.wp_each_side);
                    ActionMappingStore.show(application, sideSpokenLabel, false, completionCallback);
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so parts already passed to show stay sent.
            e.printStackTrace();
        }
    }

    public final void speakDelayed(Context context, String text, long delayMillis) {
        // Null or empty text schedules nothing.
        if (!TextUtils.isEmpty(text)) {
            try {
                this.handler.postDelayed(new SpeakRunnable(this, text, context), delayMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the speech that is scheduled and not yet spoken.
     */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
    }

    public String formatText(String text, boolean flag) {
        return text;
    }

    /**
     * This is the first part spoken by start; SpeakerWithoutNext overrides it with an empty
     * string.
     */
    public String getNextLabel(Application application) {
        return application.getString(R.string.wp_the_next);
    }

    /**
     * Only writes a debug log line with the sound number.
     */
    public void logOtherSound(int i) {
        Log.d("SpeakerHelper", "onPlayOtherSound: " + i);
    }
}
