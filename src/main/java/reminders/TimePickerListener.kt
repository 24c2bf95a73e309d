package reminders

import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter
import android.view.View
import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseViewHolder

/** Opens the time picker for the reminder of the row. */
class TimePickerListener(
    private val item: ReminderItem,
    private val holder: BaseViewHolder,
    private val adapter: ReminderAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.showTimePickerDialog(item, holder)
    }
}
