package app.bmi.ui

import drawing.ChartSpec
import drawing.ContentDrawScope
import styling.applyPadding

internal class ArcDrawLambda(
    val startStyle: ChartSpec, val endStyle: ChartSpec,
    val clockwise: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The fourth argument is 0.04f when clockwise and 0.8f otherwise. ArcDrawReverseLambda
        // swaps these two values.
        scope.drawArc(
            startStyle.pivot,
            startStyle.shape,
            0f,
            if (clockwise) 0.04f else 0.8f,
            60
        )
        scope.drawTarget.applyPadding(endStyle.textStyle, 0f, 6)
    }
}
