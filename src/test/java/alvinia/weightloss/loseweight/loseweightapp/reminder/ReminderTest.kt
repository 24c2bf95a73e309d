/*
 * Drives the reminder feature under Robolectric. Reminders are written with ReminderStorage, and
 * ReminderScheduler turns them into alarms on the shadowed AlarmManager. After each action the
 * tests read back both storage and alarms. The first test builds the reminder screen by hand in a
 * bare AppCompatActivity and clicks its row, picker dialog, switch and delete button. The second
 * fires the scheduled alarm and checks the notification that results and the alarm set after it.
 * The three shadow accessors are getters, so each read looks the application or service up again
 * and wraps it in a fresh shadow.
 */
package alvinia.weightloss.loseweight.loseweightapp.reminder

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.reminder.ReminderNotifier
import com.android.utils.reminder.ReminderItem
import dialogs.ReminderPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reminderlib.ReminderScheduler
import storage.ReminderStorage
import java.util.Calendar

/** The reminders: the list of the reminder screen (behind its signature check), the alarm, and the notification it shows. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun editingSwitchingOffAndDeletingAReminderIsStoredAndMovesItsAlarm() {
        ReminderStorage.save(app, listOf(ReminderItem(8, 30)))
        ReminderScheduler.schedule(app)
        // One stored reminder gives exactly one scheduled alarm; the later checks on the alarm
        // count start from this.
        assertEquals(1, alarms.scheduledAlarms.size)
        // What ReminderActivity shows after its check: its layout and its list of the stored reminders.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(R.layout.activity_reminder)
        val list = host.findViewById<RecyclerView>(R.id.rvList)!!
        val adapter = ReminderAdapter(ReminderNotifier.getWeekItems(host, true))
        list.adapter = adapter
        adapter.setEmptyView(R.layout.reminder_empty_view, list)
        // A RecyclerView creates its child views only during layout, so without this explicit
        // measure and layout at 1080×1920, getChildAt(0) would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        Screen.idle()
        val row = list.getChildAt(0)
        assertTrue(Screen.texts(row).containsAll(listOf(app.getString(R.string.bed_sunday), app.getString(R.string.bed_saturday))))

        row.performClick()
        // Clicking the row must open a ReminderPickerDialog; the cast fails the test if some other
        // dialog was shown last.
        val picker = ShadowDialog.getLatestDialog() as ReminderPickerDialog
        picker.picker!!.setTime(9, 15)
        // Confirming 9:15 must both rewrite the single stored reminder and reschedule it: the
        // stored hour and minute become 9 and 15, and the next alarm's trigger time now falls on
        // minute 15 instead of 30.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Screen.idle()
        assertEquals(listOf(9, 15), ReminderStorage.loadReminders(app, true).single().let { listOf(it.hour, it.minute) })
        assertEquals(15, Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }.get(Calendar.MINUTE))

        // Switching off keeps the reminder in storage but clears its isSelected flag, and with no
        // selected reminder left no alarm remains scheduled.
        row.findViewById<SwitchCompat>(R.id.btnSwitch)!!.performClick()
        assertFalse(ReminderStorage.loadReminders(app, true).single().isSelected)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Delete removes the reminder both from storage and from the adapter's data, so both read
        // empty afterward.
        row.findViewById<android.view.View>(R.id.btnDelete)!!.performClick()
        assertTrue(ReminderStorage.loadReminders(app, true).isEmpty())
        assertEquals(0, adapter.data.size)
    }

    @Test
    fun theAlarmShowsTheNotificationThatOpensTheAppAndSetsTheNextAlarm() {
        // 8:30 is stored and scheduled, and the next alarm's trigger time is read back through a
        // local Calendar, which must give hour 8 and minute 30.
        ReminderStorage.save(app, listOf(ReminderItem(8, 30)))
        ReminderScheduler.schedule(app)
        val alarm = alarms.peekNextScheduledAlarm()!!
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(8, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, time.get(Calendar.MINUTE))

        // Firing the alarm must leave exactly one notification, titled with the app name, with a
        // text drawn from getRandomReminderTexts and a content intent aimed at SplashActivity.
        alarms.fireAlarm(alarm)
        Screen.idle()
        val note = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.app_name), note.extras.getCharSequence("android.title").toString())
        assertTrue(note.extras.getCharSequence("android.text").toString() in ReminderNotifier.getRandomReminderTexts(app))
        assertEquals(SplashActivity::class.java.name, shadowOf(note.contentIntent).savedIntent.component!!.className)
        assertEquals(1, alarms.scheduledAlarms.size)

        // A tap on a notification's button (its intent carries extras) sets the next alarm and shows nothing.
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The notifications from the fired alarm were cleared just above, so the empty list
        // afterward reflects only this direct onReceive call with a snooze extra of 1, while the
        // alarm count still being one shows the next alarm was set.
        MyReminderReceiver().onReceive(app, Intent(app, MyReminderReceiver::class.java).putExtra("snooze", 1))
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
