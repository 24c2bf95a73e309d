package app.plan

import android.view.View
import app.peltatro.CommonDialog
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * 删除点击监听 - 弹出确认删除该训练的对话框
 */
class DeleteClickListener(
    private val parent: TodayFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val me = parent
        me.calendarListener?.dismiss()
        CommonDialog(
            context = me.requireContext(),
            titleResId = R.string.delete_this_workout,
            positiveTextResId = R.string.yes,
            negativeTextResId = R.string.no,
            positiveCallback = RemoveItemAction(me, position)
        ).also { me.calendarListener = it }.show()
    }
}
