/*
 * Runs as the onDrawWithContent body built by DrawPainterAction. The content is drawn first, so
 * the dimming rectangle and the painter land above it, and nothing extra is drawn when the flag is
 * off.
 */
package app.plan2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter

// Draws the content and, when enabled, a translucent overlay with the painter centred on top.
class DrawPainterWhen(
    private val showBubblePainter: Boolean,
    private val painter: Painter,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()

        if (showBubblePainter) {
            drawScope.drawRect(e.a_2.a.copy(alpha = 0.5f))
            val size = painter.intrinsicSize
            val dx = (drawScope.size.width - size.width) / 2f
            val dy = (drawScope.size.height - size.height) / 2f
            // The painter is drawn in a translated frame, and the frame is shifted back afterwards
            // so later draw calls stay in place; e.g. a 100×100 area and a 40×40 painter give dx =
            // dy = 30.
            drawScope.drawContext.transform.translate(dx, dy)
            with(painter) { drawScope.draw(size, 1.0f, null) }
            drawScope.drawContext.transform.translate(-dx, -dy)
        }
    }
}
