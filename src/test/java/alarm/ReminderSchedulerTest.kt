package alarm

import android.app.AlarmManager
import android.content.Context
import com.android.utils.reminder.ReminderItem
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.ReminderStorage

/** The guide's reminder step: of the reminders it stores, the next one that is on gets the alarm. */
@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    @Test
    fun theNextReminderThatIsOnGetsTheAlarm() {
        val app = RuntimeEnvironment.getApplication()
        val now = Calendar.getInstance()
        fun at(hoursFromNow: Int) = now.clone().let { it as Calendar }.apply { add(Calendar.HOUR_OF_DAY, hoursFromNow) }
        val off = at(1).let { ReminderItem(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]).apply { isSelected = false } }
        val soon = at(2).let { ReminderItem(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        val later = at(3).let { ReminderItem(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }

        ReminderSaver.saveReminders(app, listOf(off, soon, later))
        ReminderScheduler.scheduleAll(app)

        assertEquals(3, ReminderStorage.loadReminders(app, true).size)
        assertEquals(2, ReminderStorage.loadReminders(app, false).size)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        val expected = at(2).apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals(expected, alarms[0].triggerAtTime)
        assertTrue(alarms[0].type == AlarmManager.RTC_WAKEUP)
    }
}
