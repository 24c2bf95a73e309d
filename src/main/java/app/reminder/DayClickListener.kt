/*
 * Flips the bound DayItem's checked flag and redraws its row, then hands the row's layout position
 * and new state to onDayToggled.
 */
package app.reminder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class DayClickListener internal constructor(private val day: DayItem, private val adapter: DayAdapter, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        day.checked = !day.checked
        adapter.notifyItemChanged(holder.getLayoutPosition())
        adapter.onDayToggled(holder.getLayoutPosition(), day.checked)
    }
}
