package app.history

import alvinia.weightloss.loseweight.loseweightapp.R
import android.view.View
import app.plan.DeleteClickListener
import app.plan.TodayFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/** The "more" button of a history item offers to delete that workout (see [DeleteClickListener]). */
class HistoryItemChildClickListener(private val fragment: TodayFragment) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btnMore) {
            DeleteClickListener(fragment, position).onClick(view)
        }
    }
}
