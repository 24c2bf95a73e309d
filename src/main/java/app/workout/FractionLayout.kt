/*
 * Centres an element vertically at full parent height and wrap-content width. Its horizontal
 * placement depends on a State value read on each invoke.
 */
package app.workout

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FractionLayout(
    private val start: ConstrainedLayoutReference,
    private val enabled: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.top.linkTo(chart.parent.top)
        chart.bottom.linkTo(chart.parent.bottom)
        if (enabled.value) {
            // When enabled, the element sits between the parent start and the reference's start,
            // biased 85% toward the reference. Otherwise it is centred across the whole parent.
            chart.linkTo(
                chart.parent.start,
                start.start,
                bias = 0.85f
            )
        } else {
            chart.linkTo(
                chart.parent.start,
                chart.parent.end
            )
        }

        chart.height = Dimension.fillToConstraints
        chart.width = Dimension.wrapContent
    }
}
