package app.plan2

import androidx.constraintlayout.compose.ConstrainScope as AnchorScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope as TextStyleSpec

// Links the item to its parent, the given reference and anchor, then fills the width between them.
class ApplyTextLambda(val style: ChartSpec, val textStyle: TextStyleSpec.HorizontalAnchor) : Function1<AnchorScope, Unit> {
    /**
     * The start comes from the item's parent and the end from the given reference.
     */
    override fun invoke(scope: AnchorScope) {
        val chart = scope.parent
        scope.start.linkTo(chart.start)
        scope.end.linkTo(style.start)
        // The top takes the given anchor with 20dp rather than an anchor of either reference.
        scope.top.linkTo(textStyle, 20.dp)
        scope.width = Dimension.fillToConstraints
    }
}
