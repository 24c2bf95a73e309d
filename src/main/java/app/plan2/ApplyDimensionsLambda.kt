package app.plan2

import androidx.constraintlayout.compose.ConstrainScope as AnchorScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

// Links the item to its parent and to the given reference, then fills the width between them.
class ApplyDimensionsLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Start and top come from the item's parent; only the end uses the given reference, with
     * 10dp.
     */
    override fun invoke(scope: AnchorScope) {
        val chart = scope.parent
        scope.start.linkTo(chart.start)
        scope.top.linkTo(chart.top)
        scope.end.linkTo(style.start, 10.dp)
        scope.width = Dimension.fillToConstraints
    }
}
