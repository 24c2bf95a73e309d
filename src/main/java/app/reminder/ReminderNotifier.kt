/*
 * Groups reminder helpers: rescheduling alarms, loading reminders sorted by time, supplying
 * fourteen localized texts and building two notifications through NotificationUtils. Both
 * notifications pair a content PendingIntent that opens an activity with a snooze broadcast to
 * MyReminderReceiver. The workout notification opens MainActivity with EXTRA_OPEN_FROM_REMINDER
 * set, while the message notification opens SplashActivity after creating its channel.
 */
package app.reminder

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.activity.t_2
import abtest.PendingIntents
import app.channel.NotificationChannelHelper
import app.notification.NotificationUtils
import app.reminderdata.ReminderItem
import app.reminderdata.ReminderRepository
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity
import alvinia.weightloss.loseweight.loseweightapp.reminder.MyReminderReceiver

/**
 * Utility helpers for reminder-related actions.
 */
object ReminderNotifier {
    /**
     * Extra key that showStartWorkoutNotification sets to true on the MainActivity intent.
     */
    @JvmField
    val EXTRA_OPEN_FROM_REMINDER: String = t_2.n("", "")

    /** Sets the alarm of the stored reminders again, as the app starts (alarms don't outlive a reboot). */
    @JvmStatic
    fun updateNotification(context: Context) = reminderlib.ReminderScheduler.schedule(context)

    /**
     * Returns the localized reminder texts.
     */
    @JvmStatic
    fun getRandomReminderTexts(context: Context): Array<String> = arrayOf(
        context.resources.getString(R.string.reminder_new_random_1),
        context.resources.getString(R.string.reminder_new_random_2),
        context.resources.getString(R.string.reminder_new_random_3),
        context.resources.getString(R.string.reminder_new_random_4),
        context.resources.getString(R.string.reminder_new_random_5),
        context.resources.getString(R.string.reminder_new_random_6),
        context.resources.getString(R.string.reminder_new_random_7),
        context.resources.getString(R.string.reminder_new_random_8),
        context.resources.getString(R.string.reminder_new_random_9),
        context.resources.getString(R.string.reminder_new_random_10),
        context.resources.getString(R.string.reminder_new_random_11),
        context.resources.getString(R.string.reminder_new_random_12),
        context.resources.getString(R.string.reminder_new_random_13),
        context.resources.getString(R.string.reminder_new_random_14)
    )

    /**
     * Loads the reminder list and sorts it by two keys.
     */
    @JvmStatic
    fun getWeekItems(context: Context, checkAll: Boolean): ArrayList<ReminderItem> {
        // checkAll is passed through unchanged, and the returned list is sorted in place before it
        // is handed back.
        return ReminderRepository.getReminders(
            context.applicationContext,
            checkAll
        ).apply {
            // Sorts by hour, with minute breaking ties: 7:45 comes before 8:05, which comes before
            // 8:30.
            sortWith(compareBy({ it.hour }, { it.minute }))
        }
    }

    /**
     * Shows the start workout notification.
     */
    @JvmStatic
    fun showStartWorkoutNotification(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(EXTRA_OPEN_FROM_REMINDER, true)
        // The same PendingIntent serves as the tap action and as the Start button, so both open
        // MainActivity with the flag.
        val pendingIntent = PendingIntents.getActivityPendingIntent(context, intent)
        val snoozeIntent = Intent(context, MyReminderReceiver::class.java).apply {
            action = t_2.n("", "")
            putExtra(t_2.n("", ""), context.packageName)
        }
        // Request code 3 differs from the 2048 that showReminderNotification uses for its snooze
        // broadcast.
        val snoozePendingIntent = PendingIntents.getBroadcastPendingIntent(
            context,
            3,
            snoozeIntent
        )
        // Inserts the app name into the start_workout format string.
        val content = context.getString(
            R.string.start_workout,
            context.getString(R.string.app_name)
        )
        // groupKey is set only for this notification.
        val builder = NotificationUtils.Builder(context).apply {
            groupKey = t_2.n("", "")
            // A raw 3 is used here, whereas showReminderNotification uses
            // Notification.PRIORITY_DEFAULT.
            priority = 3
            smallIconId = R.drawable.ic_notification_small
            largeIconId = R.drawable.ic_notification_large
            iconName = context.getText(R.string.app_name)
            title = context.getText(R.string.app_name)
            // This is a color resource id, not a resolved color value.
            color = R.color.theme_color_highlight
            alert = content
            contentAction = pendingIntent
            actionText1 = context.getString(R.string.snooze)
            action1 = snoozePendingIntent
            actionText2 = context.getString(R.string.start)
            action2 = pendingIntent
        }
        NotificationUtils(builder).show()
    }

    /**
     * Shows a reminder notification with the given message.
     */
    @JvmStatic
    fun showReminderNotification(context: Context, message: String) {
        // The channel is created before posting, because notifications need an existing channel on
        // Android 8.0 and later.
        NotificationChannelHelper.createNotificationChannel(context, t_2.n("", ""), t_2.n("", ""))
        val contentPendingIntent = PendingIntents.getActivityPendingIntent(context, Intent(context, SplashActivity::class.java))
        val snoozeIntent = Intent(context, MyReminderReceiver::class.java).apply {
            action = t_2.n("", "")
            // The snooze intent carries 2048, the same number used below as the request code.
            putExtra(t_2.n("", ""), 2048)
            putExtra(t_2.n("", ""), context.packageName)
        }
        val snoozePendingIntent = PendingIntents.getBroadcastPendingIntent(
            context,
            2048,
            snoozeIntent
        )
        val builder = NotificationUtils.Builder(context).apply {
            priority = Notification.PRIORITY_DEFAULT
            smallIconId = R.drawable.ic_notification_small
            largeIconId = R.drawable.ic_notification_large
            iconName = context.getText(R.string.app_name)
            title = context.getText(R.string.app_name)
            color = R.color.theme_color_highlight
            // The caller's message becomes the notification text, unlike the fixed start_workout
            // text used above.
            alert = message
            contentAction = contentPendingIntent
            actionText1 = context.getString(R.string.snooze)
            action1 = snoozePendingIntent
            actionText2 = context.getString(R.string.start)
            // Start reuses the content intent, so either tap opens SplashActivity.
            action2 = contentPendingIntent
        }
        NotificationUtils(builder).show()
    }
}
