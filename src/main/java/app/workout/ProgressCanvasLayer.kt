/*
 * Fills the completed fraction of the area with ProgressColor, then draws the content in an
 * offscreen layer through DrawProgressBar. This way the white SrcIn recolouring acts only on the
 * content, not on the fill beneath it. invoke only forwards its two fields to drawLayer.
 */
package app.workout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.LayoutDirection
import theme.ProgressColor

class ProgressCanvasLayer(
    private val layoutDirection: LayoutDirection, private val fraction: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val w = fraction
        val l = layoutDirection
        drawLayer(w, l, drawScope)
    }

    private fun drawLayer(
        fraction: Float, layoutDirection: LayoutDirection, drawScope: ContentDrawScope
    ) {
        // The fill uses the same rectangle geometry as DrawProgressBar, so the recoloured part of
        // the content lines up with the coloured band. In RTL the band starts at width × (1 −
        // fraction); in LTR it starts at zero.
        if (layoutDirection == LayoutDirection.Rtl) {
            drawScope.drawRect(
                ProgressColor,
                topLeft = Offset(drawScope.size.width * (1 - fraction), 0f),
                size = Size(
                    drawScope.size.width,
                    drawScope.size.height
                )
            )
        } else {
            drawScope.drawRect(
                ProgressColor,
                size = Size(
                    drawScope.size.width * (fraction),
                    drawScope.size.height
                )
            )
        }
        // This callback must run between saveLayer and restoreToCount. Drawn directly on the
        // canvas, SrcIn would also use the progress fill as its destination and whiten it.
        val callback = DrawProgressBar(layoutDirection, fraction)

        val canvas = drawScope.drawContext.canvas.nativeCanvas

        // Draw the content in its own layer so the blend only affects it
        val res =
            canvas.saveLayer(
                null,
                null
            )
        callback(drawScope)
        // Restoring to the saved count composites the layer, with the blended content, back over
        // the progress fill.
        canvas.restoreToCount(res)
    }
}
