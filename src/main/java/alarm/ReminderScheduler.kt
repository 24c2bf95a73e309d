package alarm

import alvinia.weightloss.loseweight.loseweightapp.reminder.MyReminderReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.android.utils.reminder.ReminderItem
import storage.ReminderStorage

/** Sets or clears the alarm of the stored reminders (see reminderlib.ReminderScheduler). */
object ReminderScheduler {

    /** The request code of the reminder alarm, as reminderlib.ReminderScheduler sets it. */
    private const val REQUEST_CODE = 1001

    @JvmStatic
    fun scheduleAll(context: Context) = reminderlib.ReminderScheduler.schedule(context)

    /** Stores [reminders] in place of the stored ones and sets the alarm of the next. */
    @JvmStatic
    fun scheduleAll(context: Context, reminders: List<ReminderItem>) {
        ReminderStorage.saveReminders(context, reminders)
        reminderlib.ReminderScheduler.schedule(context)
    }

    @JvmStatic
    fun clearAll(context: Context) {
        val appContext = context.applicationContext ?: context
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val pending = PendingIntent.getBroadcast(
            appContext, REQUEST_CODE, Intent(appContext, MyReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pending)
    }
}
