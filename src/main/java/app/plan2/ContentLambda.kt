/*
 * Renders a stored RangeBounds and two-int callback through SetSummaryRow when invoked as a
 * composable.
 */
package app.plan2

import androidx.compose.runtime.Composable
import sq.RangeBounds

internal class ContentLambda(
    private val modifier: RangeBounds,
    private val content: (Int, Int) -> Unit,
    private val flags: Int,
) {

    @Composable
    operator fun invoke(scope: l0.c_2) {
        SetSummaryRow(1, modifier, content)
    }
}
