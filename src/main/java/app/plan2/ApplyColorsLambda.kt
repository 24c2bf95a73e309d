package app.plan2

import androidx.constraintlayout.compose.ConstrainScope as AnchorScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec

// Links the item's top and bottom to the reference's top and bottom.
class ApplyColorsLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Only top and bottom are linked here; start, end and the size are left untouched.
     */
    override fun invoke(scope: AnchorScope) {
        scope.top.linkTo(style.top)
        scope.bottom.linkTo(style.bottom)
    }
}
