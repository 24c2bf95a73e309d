/*
 * Reminder callbacks on b_2: d shows a notification with one randomly chosen reminder text, c
 * shows the start-workout notification, and a returns true when AppUtils.flag is set, when the
 * l2_2.r values of now and the stored sync data match, or when getLastSyncTime is true.
 */
package alvinia.weightloss.loseweight.loseweightapp.reminder;

import android.content.Context;

import androidx.compose.ui.platform.l2_2;

import app.reminder.ReminderNotifier;

import d9.b_2;

import app.datastore.WorkoutStore;

import java.util.Random;

import app.fitness.AppUtils;

public final class MyReminderReceiver extends b_2 {


    @Override
    public final void d(Context context) {
        if (context == null) {
            return;
        } else {
            String[] texts = ReminderNotifier.getRandomReminderTexts(context);
            // nextInt(14) yields 0 to 13, so the text array needs at least 14 entries.
            int index = new Random().nextInt(14);
            ReminderNotifier.showReminderNotification(context, texts[index]);
        }
    }

    @Override
    public final void c(Context context) {
        if (context == null) {
            return;
        } else {
            ReminderNotifier.showStartWorkoutNotification(context);
        }
    }

    @Override
    public final boolean a() {
        long today = l2_2.r(System.currentTimeMillis());
        WorkoutStore store = WorkoutStore.INSTANCE;
        long lastSync = l2_2.r(store.getSyncData());
        if (AppUtils.flag || today == lastSync) {
            return true;
        }
        // Unboxed below, so getLastSyncTime must not return null.
        Boolean isBackup = store.getLastSyncTime();
        if (isBackup.booleanValue()) {
            return true;
        }

        return false;
    }
}
