/*
 * Places an element between two references horizontally. Its height stretches to fill the parent
 * less 15 dp margins at top and bottom; for example, a 100 dp tall parent leaves 70 dp.
 */
package app.workout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PaddedRowLayout(
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.start.linkTo(start.end)
        chart.top.linkTo(chart.parent.top, 15.dp)
        chart.bottom.linkTo(chart.parent.bottom, 15.dp)
        chart.end.linkTo(end.start)
        chart.height = Dimension.fillToConstraints
    }
}
