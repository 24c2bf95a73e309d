package app.plan2

import androidx.constraintlayout.compose.ConstrainScope as AnchorScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec

// Links the item's top to the reference's top.
class ApplyIndicatorLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Only the top is linked; start, end and the size stay as the scope has them.
     */
    override fun invoke(scope: AnchorScope) {
        scope.top.linkTo(style.top)
    }
}
