/*
 * Draw callback that fills a triangle in the given colour, top edge first. Normally the triangle
 * spans the full width with its tip at bottom centre. Inverted, it moves right by half the width
 * minus offset: w=100 and offset=20 put the top at 30 to 130 and the tip at 80.
 */
package app.bmi.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class TrianglePainter(
    val color : Color,
    val inverted: Boolean,
    val offset: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        
        val path = Path()
        
        if (inverted) {
            val centreX = w / 2.0f
            path.moveTo(centreX - offset, 0f)
            path.lineTo(centreX + w - offset, 0f)
            path.lineTo(centreX + (centreX - offset), h)
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(w, 0f)
            path.lineTo(w / 2.0f, h)
        }
        path.close()
        
        drawScope.drawPath(path, color)
    }
}
