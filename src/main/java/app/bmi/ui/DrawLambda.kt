package app.bmi.ui

import action.ActionMappingStore
import androidx.activity.t_2
import chart.ChartSpec
import chart.ContentDrawScope
import chart.TextStyleSpec

class DrawLambda(
    val strokeStyle: ChartSpec,
    val brush: TextStyleSpec.Brush,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        ActionMappingStore.applyPadding(scope.padding, brush, 0.0f, 6)
        t_2.F(scope.overlay, strokeStyle.textStyle, 0.0f, 6)
    }
}
