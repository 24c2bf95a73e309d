/*
 * Binds each DayItem to its week-day cell, choosing the selected or unselected style from the
 * item's checked flag. It also attaches a DayClickListener that toggles the flag and reports the
 * change through onDayToggled.
 */
package app.reminder

import androidx.activity.t_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

/**
 * Adapter for the reminder week-day selector.
 */
class DayAdapter(data: ArrayList<DayItem>, val onDayToggled: (Int, Boolean) -> Unit) :
    BaseQuickAdapter<DayItem, BaseViewHolder>(R.layout.item_reminder_week, data) {

    override fun convert(holder: BaseViewHolder, item: DayItem?) {
        item?.let {
            // A row whose view is not a DJRoundTextView is left unbound and gets no click
            // listener.
            val dayView = holder.itemView as? DJRoundTextView ?: return
            if (item.checked) t_2.N(dayView, SelectedDayStyle(dayView)) else t_2.N(dayView, UnselectedDayStyle(dayView))
            dayView.setText(item.name)
            holder.itemView.setOnClickListener(DayClickListener(item, this, holder))
        }
    }
}
