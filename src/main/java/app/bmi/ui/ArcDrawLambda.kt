package app.bmi.ui

import d3.f_2 as ContentDrawScope
import d3.h_2 as ChartSpec

internal class ArcDrawLambda(
    val startStyle: ChartSpec, val endStyle: ChartSpec,
    val clockwise: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The fourth argument is 0.04f when clockwise and 0.8f otherwise. ArcDrawReverseLambda
        // swaps these two values.
        // Centred between startStyle's start and end with the bias, margins left at 0; the top
        // sits under endStyle's bottom.
        scope.scope.linkTo(
            start = startStyle.b,
            end = startStyle.d,
            bias = if (clockwise) 0.04f else 0.8f
        )
        androidx.activity.t_2.F(scope.e, endStyle.e, 0f, 6)
    }
}
