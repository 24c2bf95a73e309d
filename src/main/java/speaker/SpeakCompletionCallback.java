/*
 * Reacts to spoken text for the current exercise. When the cue for the exercise is heard and
 * follow-up is enabled, it schedules the helper's follow-up text one second later, provided the
 * exercise has steps. When the follow-up text itself is heard, it passes a single space to
 * ActionMappingStore.show.
 */
package speaker;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import action.ActionMappingStore;
import speech.SpeechCallback;
import settings.SpeakerSettings;
import app.exercise.ExerciseStepVo;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class SpeakCompletionCallback implements SpeechCallback {
    public final SpeakerHelper helper;
    public final boolean watchExerciseName;
    public final Context context;
    public final boolean speakFollowUp;

    public SpeakCompletionCallback(SpeakerHelper speakerHelper, boolean watchExerciseName, Application application, boolean speakFollowUp) {
        this.helper = speakerHelper;
        this.watchExerciseName = watchExerciseName;
        this.context = application;
        this.speakFollowUp = speakFollowUp;
    }

    @Override
    public final void onSpeechText(String text) {
        // Null text is ignored, because every later check calls equalsIgnoreCase on the text.
        if (text == null) {
            return;
        }
        SpeakerHelper speakerHelper = this.helper;
        Context context = this.context;
        if (this.watchExerciseName) {
            boolean eachSide = speakerHelper.settings.currentExercise(false).eachSide;
            SpeakerSettings speakerSettings = speakerHelper.settings;
            // Which text counts as the cue depends on eachSide: a two-sided exercise matches only
            // the each-side string, and a one-sided one matches only its name.
            if ((!eachSide && text.equalsIgnoreCase(speakerSettings.currentExercise(false).name)) || (speakerSettings.currentExercise(false).eachSide && text.equalsIgnoreCase(context.getString(R.string.wp_each_side)))) {
                // Without follow-up, a matched cue returns here, which also skips the follow-up
                // text check below.
                if (!this.speakFollowUp) {
                    return;
                }
                java.util.List<ExerciseStepVo> steps = speakerSettings.currentExercise(false).steps;
                if (steps != null && steps.size() > 0) {
                    // Example: a match with three steps posts followUpText with a 1000 ms delay,
                    // while null or empty steps post nothing.
                    speakerHelper.speakDelayed(context, speakerHelper.settings.followUpText, 1000L);
                }
            }
        }
        boolean eachSideNow = speakerHelper.settings.currentExercise(false).eachSide;
        SpeakerSettings speakerSettings2 = speakerHelper.settings;
        if (eachSideNow) {
            text.equalsIgnoreCase(context.getString(R.string.wp_each_side));
        } else {
            text.equalsIgnoreCase(speakerSettings2.currentExercise(false).name);
        }
        // Reached for unmatched text, and for a matched cue when follow-up is on.
        if (text.equalsIgnoreCase(speakerSettings2.followUpText)) {
            ActionMappingStore.show(context, " ", false, null);
        }
    }
}
