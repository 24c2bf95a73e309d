package app.ads4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.compose.runtime.MutableState as MutableFloatState2
import app.log.Logger2

/**
 * 一次性视图回调（View Update Trigger）
 *
 * 功能说明：
 * - 状态为 true 时对容器执行回调
 * - 执行后将状态置为 false，并投递一次重新布局请求
 */
class OneShotViewAction(
    private val action: (ViewGroup) -> Unit,
    private val visibleState: MutableFloatState2<Boolean>,
) : (FrameLayout) -> Unit {

    override fun invoke(p1: FrameLayout) {
        val state = visibleState
        if (state.value) {
            Logger2.debug(t_2.n("", ""))
            action(p1)
            state.value = false
            p1.post(LayoutRetryRunnable(p1))
        }
    }

}
