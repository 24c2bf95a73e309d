/*
 * Forwards spoken text to the wrapped speech callback only when the text matches the start string
 * resource, ignoring case; any other text is dropped.
 */
package speaker;

import android.app.Application;
import android.content.Context;

import speech.SpeechCallback;
import voice.SpeechEngine;
import app.timer.RandomExerciseNamer;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class StartFilterCallback implements SpeechCallback {
    public final SpeakerHelper helper;
    public final Context context;
    public final SpeechCallback callback;

    public StartFilterCallback(
            Application application,
            SpeechEngine speechEngine,
            RandomExerciseNamer randomExerciseNamer
    ) {
        this.helper = randomExerciseNamer;
        this.context = application;
        this.callback = speechEngine;
    }

    @Override
    public final void onSpeechText(String text) {
        // This only dereferences the helper, so a null helper throws before any check.
        helper.getClass();
        String startText = context.getString(R.string.wp_start);
        // equalsIgnoreCase is called on text itself, so a null text throws here.
        if (text.equalsIgnoreCase(startText)) {
            callback.onSpeechText(text);
        }
    }
}
