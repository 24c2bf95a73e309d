/*
 * Updates the reminder, redraws its row and then stores the list.
 */
package reminders

import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseViewHolder

/** The picked time (hour 0 to 23, minute) becomes the reminder's time; the list is stored. */
class TimeSetListener(
    private val item: ReminderItem,
    private val holder: BaseViewHolder,
    private val adapter: ReminderAdapter
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        item.hour = hour
        item.minute = minute
        // Stamps the change time alongside the new hour and minute.
        item.updateTime = System.currentTimeMillis()
        // The holder reports NO_POSITION while it is not bound to a place in the list, for example
        // during a layout pass.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position)
        } else {
            // When the row cannot be located, every row is redrawn so the new time still shows.
            adapter.notifyDataSetChanged()
        }
        // Stored whichever redraw ran.
        adapter.saveReminders()
    }
}
