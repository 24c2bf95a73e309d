/*
 * Places an element between the end of one reference and the start of another, with 20 dp margins
 * to the parent's top and bottom. The element's width and height are not set here.
 */
package app.workout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PaddedLayout20(
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.top.linkTo(chart.parent.top, 20.dp)
        chart.bottom.linkTo(chart.parent.bottom, 20.dp)
        chart.start.linkTo(start.end)
        chart.end.linkTo(end.start)
    }
}
