/*
 * Click action that takes an index. It first reports that index as selected through
 * onSelect(index, true), then launches a PlanChoosePageLoader coroutine in scope.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanIndexSelectAction(
    private val pageIndex: Int,
    private val context: Context,
    private val pagerState: PagerState,
    private val onSelect: (Int, Boolean) -> Unit,
    private val scope: CoroutineScope
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onSelect(index, true)
        // The loader gets pageIndex fixed at construction, not the index passed to invoke, and the
        // two may differ.
        scope.launch(block = PlanChoosePageLoader(pagerState, pageIndex, context, null) as suspend CoroutineScope.() -> Unit)
    }
}
