package alarm

import android.content.Context

/** Sets the alarm again from the stored reminders (see reminderlib.ReminderScheduler). */
object ReminderRefresher {

    @JvmStatic
    fun refresh(context: Context) = reminderlib.ReminderScheduler.schedule(context)
}
