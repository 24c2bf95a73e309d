/*
 * Acts as a content draw callback that clips the canvas to a bottom band, draws the content inside
 * it, then restores the canvas and the draw context size.
 */
package app.bmi.ui

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws only the lower part of the content; the visible part grows with alpha.
class AlphaFadeDrawer(
    @JvmField val alpha: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // For example, alpha 0.25 on a height of 400 gives clipTop 300, so only the bottom 100 px
        // show, and alpha 1 shows everything.
        val clipTop = (1f - alpha) * drawScope.size.height
        val width = drawScope.size.width
        val height = drawScope.size.height
        with(drawScope.drawContext) {
            val previousSize = size
            canvas.save()
            transform.clipRect(0.0f, clipTop, width, height, ClipOp.Intersect)
            drawScope.drawContent()
            canvas.restore()
            size = previousSize
        }
    }
}
