package app.plan

import android.view.View
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * 滚动监听 - 手动添加活动入口滚动到可见时记录事件
 */
class ScrollListener(
    private val parent: TodayFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        try {
            val me = parent
            val st = me.historyAdapter.getViewByPosition(
                me.historyAdapter.data.size - 1,
                R.id.layout_add_activity_manual
            )

            val isVisible = l2_2.I(st)

            if (me.tabsInitialized) {
                if (!isVisible) {
                    me.tabsInitialized = false
                }
                return
            }
            if (!isVisible) return

            me.tabsInitialized = true

            // 记录
            t_2.k(me.requireActivity(), t_2.n("", ""))
            t_2.i(
                me.requireActivity(),
                t_2.n("", "")
            )
        } catch (e: Exception) {
            // ignore
        }
    }
}
