package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * The app's short name for WorkManager's alarm intents: the calls below are CommandHandler's own
 * (package-private there, so this helper sits in its package).
 */
public final class a_2 {
    private a_2() {
    }

    /** The intent that tells the system-alarm service the delay of workSpecId (generation 0) is met. */
    public static Intent a(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, new WorkGenerationalId(workSpecId, 0));
    }
}
