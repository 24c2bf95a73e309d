/*
 * Links scope's start and end to startStyle.b and startStyle.d with bias 0.8 when clockwise and
 * 0.04 otherwise, then passes scope.e and endStyle.e to t_2.F.
 */
package app.bmi.ui

import d3.f_2 as ContentDrawScope
import d3.h_2 as ChartSpec

internal class ArcDrawReverseLambda(
    val startStyle: ChartSpec, val endStyle: ChartSpec,
    val clockwise: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.scope.linkTo(start = startStyle.b, end = startStyle.d,
            bias = if (clockwise) 0.8f else 0.04f)
        androidx.activity.t_2.F(scope.e, endStyle.e, 0f, 6)
    }
}
