package app.plan2

import constraints.AnchorScope
import constraints.ChartSpec
import constraints.DimensionSpec
import constraints.FillDimension
import constraints.TextStyleSpec

// Links the scope to its chart, the given spec and color, then sets a fill dimension.
class ApplyTextLambda(val style: ChartSpec, val textStyle: TextStyleSpec.Color) : Function1<AnchorScope, Unit> {
    /**
     * Start padding comes from the scope's own chart and end padding from the given spec.
     */
    override fun invoke(scope: AnchorScope) {
        val chart = scope.chart
        scope.startPadding.applyPadding(chart.padding)
        scope.endPadding.applyPadding(style.padding)
        // Primary takes the given text color with 20f rather than a color from either spec.
        scope.primary.invokeWithDefaults(textStyle, 20f)
        scope.setDimension(DimensionSpec(FillDimension))
    }
}
