/*
 * A speech callback that holds a speaker and a context and checks each spoken text against the
 * half-time string resource, ignoring case.
 */
package speaker;

import android.app.Application;
import android.content.Context;

import speech.SpeechCallback;
import app.timer.RandomExerciseNamer;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class HalfTimeCallback implements SpeechCallback {
    public final SpeakerWithoutNext speaker;
    public final Context context;

    public HalfTimeCallback(RandomExerciseNamer randomExerciseNamer, Application application) {
        this.speaker = randomExerciseNamer;
        this.context = application;
    }

    @Override
    public final void onSpeechText(String spokenText) {
        // This only dereferences the speaker, so a null speaker throws here before any check.
        speaker.getClass();
        String halfTimeText = context.getString(R.string.wp_v_half_time);
        // equalsIgnoreCase is called on spokenText itself, so a null text throws.
        if (spokenText.equalsIgnoreCase(halfTimeText)) {

        }
    }
}
