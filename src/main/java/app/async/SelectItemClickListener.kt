package app.async

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import alvinia.weightloss.loseweight.loseweightapp.activity.ActivityAddActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.ActivitySelectActivity

/** A tap on an activity of the list opens the screen that logs it, and closes the list. */
internal class SelectItemClickListener(private val activity: ActivitySelectActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entry = adapter.getItem(position) as? ActivitySelectActivity.ActivityEntry ?: return
        activity.startActivity(
            Intent(activity, ActivityAddActivity::class.java)
                .putExtra(ActivityAddActivity.EXTRA_ACTIVITY_ITEM, entry.item)
        )
        activity.finish()
    }
}
