/*
 * Removes the row's reminder from the adapter's list, redraws it and stores the list.
 */
package reminders

import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter
import android.view.View
import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseViewHolder

/** Deletes the reminder of the row and stores the list. */
class DeleteClickListener(
    private val item: ReminderItem,
    private val holder: BaseViewHolder,
    private val adapter: ReminderAdapter
) : View.OnClickListener {
    /**
     * A reminder already gone, say after a second tap, leaves nothing to redraw or store.
     */
    override fun onClick(v: View) {
        if (!adapter.data.remove(item)) return
        // A full refresh, because every row after the removed one shifts up a place.
        adapter.notifyDataSetChanged()
        adapter.saveReminders()
    }
}
