/*
 * Logs the pager's current page. Only when visible is true does it then pass the context to t_2.O,
 * so a false flag stops after the log.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.content.Context
import androidx.activity.t_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.log.a_2

internal suspend fun PlanChooseFinishEffect(
    pagerState: PagerState,
    context: Context,
    visible: MutableState<Boolean>
) {
    val currentPage = pagerState.currentPage
    a_2.d(t_2.n("J2EUZQVTLWEBZR1jMXJCZSl0YmEDZYu8ryA=", "5zHcUpot") + currentPage)
    if (!visible.value) return
    t_2.O(context)
}
