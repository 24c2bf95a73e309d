/*
 * Constraint block for a fixed 8 by 36 dp marker at the parent's start edge, with its top 8 dp
 * below the top of the referenced chart.
 */
package app.plan2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsDrawLambda(private val chart: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(this.chart.top, 8.dp)
        it.start.linkTo(it.parent.start)
        it.width = Dimension.value(8.dp)
        it.height = Dimension.value(36.dp)
    }
}
