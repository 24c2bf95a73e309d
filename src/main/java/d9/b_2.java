package d9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import reminderlib.ReminderScheduler;

/**
 * The reminder receiver's base. The alarm that the reminder scheduler sets arrives here: unless a()
 * says that today's workout is already done, d() shows the reminder. The alarm of the next reminder
 * is then set again, as the scheduler sets only one alarm at a time. An intent from a notification's
 * button (it carries extras) only sets that next alarm.
 */
public abstract class b_2 extends BroadcastReceiver {
    /** Whether no reminder is due now, because today's workout is done or synced. */
    public abstract boolean a();

    /** Shows the start workout notification. */
    public abstract void c(Context context);

    /** Shows a reminder notification. */
    public abstract void d(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean fromAlarm = intent == null || intent.getExtras() == null || intent.getExtras().isEmpty();
        if (fromAlarm && !a()) {
            d(context);
        }
        ReminderScheduler.schedule(context);
    }
}
