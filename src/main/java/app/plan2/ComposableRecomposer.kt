/*
 * Wraps a SetSummaryRow call as a composable lambda, passing its stored key, RangeBounds state and
 * change callback.
 */
package app.plan2

import androidx.compose.runtime.Composable
import sq.RangeBounds

class ComposableRecomposer(
    private val key: Int,
    private val state: RangeBounds,
    private val onChange: (Int, Int) -> Unit,
    private val flags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetSummaryRow(key, state, onChange)
    }
}
