package reminders

import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter
import app.ui.binding.RoundListBinding
import com.android.utils.reminder.ReminderItem

/**
 * A week day of a reminder was switched on or off (index 0 is Sunday). The change is stored; with no day
 * left, the reminder is switched off.
 */
class DayToggleListener(
    private val item: ReminderItem,
    private val adapter: ReminderAdapter,
    private val binding: RoundListBinding
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        if (index !in item.repeat.indices) return
        item.repeat[index] = checked
        item.updateTime = System.currentTimeMillis()
        if (item.repeat.none { it } && item.isSelected) {
            // The switch's listener stores the change.
            binding.switchView.isChecked = false
        } else {
            adapter.saveReminders()
        }
    }
}
