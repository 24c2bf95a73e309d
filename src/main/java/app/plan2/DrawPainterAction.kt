/*
 * Builds the cache draw result by registering a DrawPainterWhen with the same flag and painter as
 * the onDrawWithContent body.
 */
package app.plan2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.painter.Painter

class DrawPainterAction(
    private val showBubblePainter: Boolean,
    private val painter: Painter,
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(drawScope: CacheDrawScope) = drawScope.onDrawWithContent(DrawPainterWhen(showBubblePainter, painter))
}
