package app.plan2

import constraints.AnchorScope
import constraints.ChartSpec
import constraints.DimensionSpec
import constraints.FillDimension

// Links the scope to its chart and to the given spec, then sets a fill dimension.
class ApplyDimensionsLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Start padding and primary come from the scope's own chart; only end padding uses the given
     * spec, with 10f.
     */
    override fun invoke(scope: AnchorScope) {
        val chart = scope.chart
        scope.startPadding.applyPadding(chart.padding)
        scope.primary.invokeWithDefaults(chart.primaryColor)
        scope.endPadding.applyPadding(style.padding, 10f)
        scope.setDimension(DimensionSpec(FillDimension))
    }
}
