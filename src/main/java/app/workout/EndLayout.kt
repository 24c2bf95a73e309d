/*
 * Pins an element horizontally between the end of one reference and the start of another and
 * stretches its width to fill that gap. Vertical constraints are left unset.
 */
package app.workout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EndLayout(
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.start.linkTo(start.end)
        chart.end.linkTo(end.start)
        chart.width = Dimension.fillToConstraints
    }
}
