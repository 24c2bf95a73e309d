/*
 * Draws the content first, then draws a white rectangle over the completed fraction with SrcIn
 * blending. Only pixels the content already drew inside that span turn white; everything outside
 * it keeps its own colour.
 */
package app.workout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

class DrawProgressBar(
    private val layoutDirection: LayoutDirection, private val fraction: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        // Recolour the content inside the filled part of the bar
        if (layoutDirection == LayoutDirection.Rtl) {
            // In right-to-left layouts the rectangle starts at width × (1 − fraction) and reaches
            // past the right edge. For example, width 200 with fraction 0.25 starts at 150, so the
            // rightmost 50 is covered.
            drawScope.drawRect(
                Color.White,
                topLeft = Offset(drawScope.size.width * (1 - fraction), 0f),
                size = Size(
                    drawScope.size.width,
                    drawScope.size.height
                ),
                blendMode = BlendMode.SrcIn
            )
        } else {
            // In left-to-right layouts the rectangle starts at the left edge and is width ×
            // fraction wide. For example, width 200 with fraction 0.25 covers 0 to 50.
            drawScope.drawRect(
                Color.White,
                size = Size(
                    drawScope.size.width * (fraction),
                    drawScope.size.height
                ),
                blendMode = BlendMode.SrcIn
            )
        }
    }
}
