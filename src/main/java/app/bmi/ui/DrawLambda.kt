package app.bmi.ui

import action.ActionMappingStore
import androidx.activity.t_2
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import d3.f_2 as ContentDrawScope
import d3.h_2 as ChartSpec

class DrawLambda(
    val strokeStyle: ChartSpec,
    val brush: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The start goes to brush, the top under strokeStyle's bottom, both with no margin.
        ActionMappingStore.linkTo(scope.d, brush, 0.0f, 6)
        t_2.F(scope.e, strokeStyle.e, 0.0f, 6)
    }
}
