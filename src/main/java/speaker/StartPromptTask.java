/*
 * A runnable that works like StartPromptRunnable: on each run it fetches the start string resource
 * and passes it to the speech callback as spoken text.
 */
package speaker;

import android.app.Application;
import android.content.Context;

import speech.SpeechCallback;
import voice.SpeechEngine;
import app.timer.RandomExerciseNamer;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class StartPromptTask implements Runnable {
    public final SpeakerHelper helper;
    public final SpeechCallback callback;
    public final Context context;

    public StartPromptTask(
            Application application,
            SpeechEngine speechEngine,
            RandomExerciseNamer randomExerciseNamer
    ) {
        this.helper = randomExerciseNamer;
        this.callback = speechEngine;
        this.context = application;
    }

    @Override
    public final void run() {
        // This only dereferences the helper, so a null helper throws before the callback is
        // reached.
        helper.getClass();
        String startText = context.getString(R.string.wp_start);
        callback.onSpeechText(startText);
    }
}
