package app.plan2

import androidx.constraintlayout.compose.ConstrainScope as AnchorScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

// Links the item under one reference and up to another, then fills the width between them.
class ApplyBordersLambda(val style: ChartSpec, val accentStyle: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Top goes under the first reference's bottom, not its top; the end links to the second
     * reference's start.
     */
    override fun invoke(scope: AnchorScope) {
        scope.top.linkTo(style.bottom, 10.dp)
        scope.start.linkTo(style.start)
        scope.end.linkTo(accentStyle.start)
        scope.width = Dimension.fillToConstraints
    }
}
