/*
 * No-argument counterpart of PlanIndexSelectAction. It marks its fixed index as selected through
 * onSelect(index, true), then launches PlanChoosePageCollector in scope with the pager, index and
 * context.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanSelectAction(
    private val index: Int,
    private val context: Context,
    private val pagerState: PagerState,
    private val onSelect: (Int, Boolean) -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        onSelect(index, true)
        // Launch returns at once, so invoke doesn't wait for the collector.
        scope.launch(block = PlanChoosePageCollector(pagerState, index, context, null) as suspend CoroutineScope.() -> Unit)
    }
}
