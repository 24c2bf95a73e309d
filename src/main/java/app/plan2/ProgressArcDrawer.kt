/*
 * Draws a progress ring behind a composable's content: a full circle in the given color, an arc in
 * ProgressArcColor for the percentage in progressState, then the content on top.
 */
package app.plan2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import theme.ProgressArcColor

class ProgressArcDrawer(
    private val color: Color,
    private val progressState: MutableState<Int>
) :
    (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val strokeWidth = with(scope) { 12.dp.toPx() }
        val radius = scope.size.width / 2


        scope.drawCircle(
            color = color,
            radius = radius,
            style = Stroke(width = strokeWidth),
        )

        // Starts at -90 degrees (the top) and turns the percent into degrees with integer math: 25
        // gives 90, and 33 gives 11880 / 100 = 118.
        scope.drawArc(
            color = ProgressArcColor,
            startAngle = -90f,
            sweepAngle = (progressState.value * 360 / 100).toFloat(),
            useCenter = false,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        scope.drawContent()
    }
}
