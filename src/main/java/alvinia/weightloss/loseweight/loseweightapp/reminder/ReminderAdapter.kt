/*
 * Binds each ReminderItem to an item_reminder row, showing its time, an on/off switch and a row of
 * seven day toggles, and hands delete and time clicks to listener objects that get the item, the
 * holder and this adapter. Toggling the switch updates the item and goes through saveReminders,
 * which writes the whole data list and then reschedules. showTimePickerDialog keeps at most one
 * picker open through the dialog field. Row views are looked up by id before anything is bound,
 * and binding stops with an exception naming the first id that is absent.
 */
package alvinia.weightloss.loseweight.loseweightapp.reminder

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.helper.widget.Layer
import androidx.datastore.preferences.protobuf.k1_2
import androidx.recyclerview.widget.RecyclerView
import click.setOnSingleClickListener
import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dialogs.ReminderPickerDialog
import reminderlib.ReminderSaver
import reminderlib.ReminderScheduler
import app.reminder.DayAdapter
import app.reminder.DayItem
import reminders.DayToggleListener
import reminders.DeleteClickListener
import reminders.TimePickerListener
import reminders.TimeSetListener
import app.ui.binding.RoundListBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderAdapter(list: ArrayList<ReminderItem>) : BaseQuickAdapter<ReminderItem, BaseViewHolder>(
    R.layout.item_reminder,
    list
) {
    /**
     * Sunday-first order, and index i here is paired with item.repeat[i], so repeat needs at least
     * seven entries in this same order.
     */
    val weekLabelIds = listOf(
        R.string.bed_sunday,
        R.string.bed_monday,
        R.string.bed_tuesday,
        R.string.bed_wednesday,
        R.string.bed_thursday,
        R.string.bed_friday,
        R.string.bed_saturday
    )
    var dialog : ReminderPickerDialog? = null

    override fun convert(holder: BaseViewHolder, item: ReminderItem?) {
        // A null item leaves the row with whatever it showed from its last bind.
        item?: return
        val itemView = holder.itemView
        // Looks up each child view; the first missing one ends in the exception below
        var missingId = R.id.btnDelete
        // The do/while(false) lets any failed lookup break straight to the throw with missingId
        // still holding the id just tried; a complete bind returns at the end instead. For
        // example, if tvRepeat is absent, the message ends with the resource name of
        // R.id.tvRepeat.
        do {
            val layer: Layer = k1_2.r(itemView, missingId) ?: break
            missingId = R.id.btnSwitch
            val btnSwitch: SwitchCompat = k1_2.r(itemView, missingId) ?: break
            missingId = R.id.ivDelete
            // ivDelete and tvRepeat are only checked for presence and are not used after this.
            k1_2.r<ImageView>(itemView, missingId) ?: break
            missingId = R.id.rvWeek
            val rvWeek: RecyclerView = k1_2.r(itemView, missingId) ?: break
            missingId = R.id.tvRepeat
            k1_2.r<TextView>(itemView, missingId) ?: break
            missingId = R.id.tvTime
            val tvTime: TextView = k1_2.r(itemView, missingId) ?: break
            // Casts the row root, so item_reminder must have a DJRoundConstraintLayout as its root
            // or a ClassCastException follows.
            val itemBinding = RoundListBinding(itemView as DJRoundConstraintLayout, layer, btnSwitch, rvWeek, tvTime)
            val format = SimpleDateFormat(t_2.n("", ""), Locale.US)
            val calendar = Calendar.getInstance()
            // Only hour and minute come from the item; the date part is today's.
            calendar.set(Calendar.HOUR_OF_DAY, item.hour)
            calendar.set(Calendar.MINUTE, item.minute)
            val dateStr = format.format(Date(calendar.timeInMillis))
            tvTime.text = dateStr
            // Clearing the listener first keeps a recycled row's old listener from firing for a
            // different item, and saving it, when isChecked is set.
            itemBinding.switchView.setOnCheckedChangeListener(null)
            itemBinding.switchView.isChecked = item.isSelected
            itemBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                item.updateTime = System.currentTimeMillis()
                // The context check only guards this call; the item is saved either way.
                val context = mContext
                if (context != null) {
                    t_2.j(context, t_2.n("", ""), if (isChecked) t_2.n("", "") else t_2.n("", ""))
                }
                saveReminders()
            }
            // A new DayItem list is built on every bind, one entry per weekday label.
            val dayItemList = ArrayList<DayItem>(weekLabelIds.mapIndexed { index, labelId ->
                DayItem(
                    mContext.getString(labelId),
                    item.repeat[index]
                )
            })
            val dayListener = DayToggleListener(item,this,itemBinding)
            itemBinding.recycler.adapter = DayAdapter(dayItemList,dayListener)

            val deleteListener = DeleteClickListener(item,holder,this)

            itemBinding.layer.setOnSingleClickListener(deleteListener)

            val timeListener = TimePickerListener(item,holder,this)
            itemBinding.roundLayout.setOnSingleClickListener(timeListener)
            return
        } while (false)
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    // Replaces any open picker with a new one set to the reminder's time
    fun showTimePickerDialog(item: ReminderItem, holder: BaseViewHolder) {
        // Dismisses the previous picker so two are never open at once.
        dialog?.dismiss()
        val pickerDialog = ReminderPickerDialog(
            mContext,
            mContext.getString(R.string.alert),
            data,
            mContext.getString(R.string.action_cancel)
        )
        // When picker is null the dialog still opens, just without the reminder's time preset.
        pickerDialog.picker?.setTime(item.hour, item.minute)
        pickerDialog.onTimeSetListener = TimeSetListener(item, holder, this)
        pickerDialog.show()
        dialog = pickerDialog
    }

    /**
     * Writes every reminder in mData, not only the one that changed, then reschedules.
     */
    fun saveReminders() {
        ReminderSaver.save(mContext, mData)
        ReminderScheduler.schedule(mContext)
    }
}
