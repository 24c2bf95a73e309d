package app.plan2

import constraints.AnchorScope
import constraints.ChartSpec

// Links the scope's primary and secondary to the spec's primary and secondary colors.
class ApplyColorsLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Only primary and secondary are linked here; paddings and dimension are left untouched.
     */
    override fun invoke(scope: AnchorScope) {
        scope.primary.invokeWithDefaults(style.primaryColor)
        scope.secondary.invokeWithDefaults(style.secondaryColor)
    }
}
