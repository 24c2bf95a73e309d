package app.plan2

import constraints.AnchorScope
import constraints.ChartSpec

// Links the scope's primary to the spec's primary color.
class ApplyIndicatorLambda(val style: ChartSpec) : Function1<AnchorScope, Unit> {
    /**
     * Only primary is linked; paddings and dimension stay as the scope has them.
     */
    override fun invoke(scope: AnchorScope) {
        scope.primary.invokeWithDefaults(style.primaryColor)
    }
}
