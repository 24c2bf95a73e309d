package app.plan2

import action.ActionMappingStore
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.constraintlayout.compose.ConstrainScope as ContentDrawScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope as TextStyleSpec

class ButtonStyleApplier(
    val header: ChartSpec,
    val style: TextStyleSpec.VerticalAnchor,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.baseline.linkTo(header.baseline, 0.dp, 0.dp)
        ActionMappingStore.linkTo(scope.start, style, 30f, 4)
        ActionMappingStore.linkTo(scope.end, scope.parent.end, 0f, 6)
        scope.width = Dimension.fillToConstraints
    }
}
