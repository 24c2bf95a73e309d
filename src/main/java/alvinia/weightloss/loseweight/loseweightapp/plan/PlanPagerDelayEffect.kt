/*
 * Scrolls the pager to the given page with a 300 ms tween, then sets visible to true.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun PlanPagerDelayEffect(
    pagerState: PagerState,
    page: Int,
    visible: MutableState<Boolean>
) {
    val spec = tween<Float>(300)
    pagerState.animateScrollToPage(page, animationSpec = spec)
    // Runs only once the suspending animation returns, so a cancelled scroll leaves visible
    // unchanged.
    visible.value = true
}
