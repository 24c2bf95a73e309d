/*
 * A runnable that, on each run, fetches the start string resource and hands it to the speech
 * callback as if that text had just been spoken.
 */
package speaker;

import android.app.Application;
import android.content.Context;

import speech.SpeechCallback;
import voice.SpeechEngine;
import app.timer.RandomExerciseNamer;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class StartPromptRunnable implements Runnable {
    public final SpeakerHelper helper;
    public final SpeechCallback callback;
    public final Context context;

    public StartPromptRunnable(Application application, SpeechEngine engine, RandomExerciseNamer namer) {
        this.helper = namer;
        this.callback = engine;
        this.context = application;
    }

    @Override
    public final void run() {
        // This only dereferences the helper, so a null helper throws before anything is passed on.
        this.helper.getClass();
        String startText = this.context.getString(R.string.wp_start);
        this.callback.onSpeechText(startText);
    }
}
