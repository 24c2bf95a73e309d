/*
 * Places an element between the end of one reference and the start of another, at the parent's
 * full height. When enabled it is a fixed 10 dp wide.
 */
package app.workout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AlphaToggleLayout(
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference,
    private val enabled: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.start.linkTo(start.end)
        chart.end.linkTo(end.start)
        chart.top.linkTo(chart.parent.top)
        chart.bottom.linkTo(chart.parent.bottom)
        chart.height = Dimension.fillToConstraints
        if (enabled) {
            chart.width = Dimension.value(10.dp)
        } else {
            // When disabled, the element stretches across the whole gap between the two references
            // and is drawn at 40% opacity.
            chart.width = Dimension.fillToConstraints
            chart.alpha = 0.4f
        }
    }
}
