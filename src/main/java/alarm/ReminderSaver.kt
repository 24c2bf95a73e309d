/*
 * Passes the reminder list to the reminder storage and sets no alarm, unlike
 * alarm.ReminderScheduler.scheduleAll.
 */
package alarm

import android.content.Context
import com.android.utils.reminder.ReminderItem
import storage.ReminderStorage

/** Stores the user's reminders (see [ReminderStorage]). */
object ReminderSaver {

    @JvmStatic
    fun saveReminders(context: Context, reminders: List<ReminderItem>) =
        ReminderStorage.saveReminders(context, reminders)
}
