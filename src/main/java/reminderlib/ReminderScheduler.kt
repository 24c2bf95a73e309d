/*
 * The PendingIntent is rebuilt with the same request code and intent, so it matches any alarm set
 * earlier and only one reminder alarm exists at a time. For each reminder the earliest matching
 * time within the next eight days is found, and the soonest of these across reminders is set as a
 * wake-up alarm.
 */
package reminderlib

import alvinia.weightloss.loseweight.loseweightapp.reminder.MyReminderReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import storage.ReminderStorage
import java.util.Calendar

/**
 * Sets the alarm of the next stored reminder that is on; the reminder receiver shows it.
 */
object ReminderScheduler {
    private const val REQUEST_CODE = 1001

    @JvmStatic
    fun schedule(context: Context) {
        val appContext = context.applicationContext ?: context
        // Without an AlarmManager nothing can be scheduled.
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val intent = Intent(appContext, MyReminderReceiver::class.java)
        val pending = PendingIntent.getBroadcast(
            appContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Cancelled before the search, so with no reminder left on, the old alarm does not fire.
        alarmManager.cancel(pending)
        val now = System.currentTimeMillis()
        // Offsets 0 to 7 are needed: at Monday 10:00 a Monday-only 09:00 reminder misses today and
        // first matches at offset 7, next Monday 09:00.
        val next = ReminderStorage.loadReminders(appContext, false).mapNotNull { reminder ->
            (0..7).asSequence().map { offset ->
                Calendar.getInstance().apply {
                    timeInMillis = now
                    // Adding by day of year rolls over month and year ends.
                    add(Calendar.DAY_OF_YEAR, offset)
                    set(Calendar.HOUR_OF_DAY, reminder.hour)
                    set(Calendar.MINUTE, reminder.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            }.firstOrNull { time ->
                time.timeInMillis > now && reminder.repeat.getOrElse(time.get(Calendar.DAY_OF_WEEK) - 1) { false }
            }?.timeInMillis
        }.minOrNull() ?: return
        // DAY_OF_WEEK runs from 1 for Sunday, hence the minus one into repeat; a repeat array too
        // short for a day counts as off.
        alarmManager.set(AlarmManager.RTC_WAKEUP, next, pending)
    }
}
