package app.async

import androidx.recyclerview.widget.RecyclerView
import com.android.utils.reminder.ReminderItem
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.ReminderActivity
import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter

/**
 * The time picked in the reminder screen's add dialog (hour 0 to 23, minute) becomes a new reminder, on and
 * repeating every day; the list is sorted by time, stored, and the alarm set again.
 */
internal class ReminderPickerListener(private val context: ReminderActivity) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        val adapter = context.findViewById<RecyclerView>(R.id.rvList)?.adapter as? ReminderAdapter ?: return
        adapter.data.add(ReminderItem(hour, minute))
        adapter.data.sortWith(compareBy({ it.hour }, { it.minute }))
        adapter.notifyDataSetChanged()
        adapter.saveReminders()
    }
}
