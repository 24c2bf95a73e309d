package app.workout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins an element to the parent's end at full parent height and wrap-content width. It sets no
 * start constraint.
 */
object SimpleLayoutWithEnd : (ConstrainScope) -> Unit {
    override fun invoke(chart: ConstrainScope) {
        chart.top.linkTo(chart.parent.top)
        chart.bottom.linkTo(chart.parent.bottom)
        chart.end.linkTo(chart.parent.end)
        chart.height = Dimension.fillToConstraints
        chart.width = Dimension.wrapContent
    }
}
