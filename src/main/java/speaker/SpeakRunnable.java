package speaker;

import android.content.Context;

import action.ActionMappingStore;

/**
 * Speaks one text when run; SpeakerHelper.speakDelayed posts it to say the text after a delay.
 */
public final class SpeakRunnable implements Runnable {
    public final SpeakerHelper helper;
    public final String text;
    public final Context context;

    public SpeakRunnable(SpeakerHelper helper, String text, Context context) {
        this.helper = helper;
        this.text = text;
        this.context = context;
    }

    @Override
    public final void run() {
        ActionMappingStore.show(context, helper.formatText(text, false), false, null);
    }
}
