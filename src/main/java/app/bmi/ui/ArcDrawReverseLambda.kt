package app.bmi.ui

import drawing.ChartSpec
import drawing.ContentDrawScope
import styling.applyPadding

internal class ArcDrawReverseLambda(
    val startStyle: ChartSpec, val endStyle: ChartSpec,
    val clockwise: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // This mirrors ArcDrawLambda: clockwise picks 0.8f here and 0.04f otherwise.
        scope.drawArc(startStyle.pivot, startStyle.shape, 0f,
            if (clockwise) 0.8f else 0.04f, 60)
        scope.drawTarget.applyPadding(endStyle.textStyle, 0f, 6)
    }
}
