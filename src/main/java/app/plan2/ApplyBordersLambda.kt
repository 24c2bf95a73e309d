package app.plan2

import constraints.AnchorScope
import constraints.ChartSpec
import constraints.DimensionSpec
import constraints.FillDimension

// Links the scope to two specs, then sets a fill dimension.
class ApplyBordersLambda(val style: ChartSpec, val accentStyle: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Primary uses the first spec's secondary color, not its primary; end padding comes from the
     * second spec.
     */
    override fun invoke(scope: AnchorScope) {
        scope.primary.invokeWithDefaults(style.secondaryColor, 10f)
        scope.startPadding.applyPadding(style.padding)
        scope.endPadding.applyPadding(accentStyle.padding)
        scope.setDimension(DimensionSpec(FillDimension))
    }
}
