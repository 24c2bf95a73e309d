package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

class DrawWithContentAction(
    @JvmField val offset: Float,
    @JvmField val path: Path,
    @JvmField val brush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Draw the content, then the path shifted by the offset and rotated 45 degrees.
        drawScope.drawContent()
        // withTransform saves the canvas and the size before the offset and rotation and restores
        // both after the path, so the transform does not reach later drawing.
        drawScope.withTransform({
            translate(offset, 0.0f)
            rotate(45.0f, Offset.Zero)
        }) {
            drawPath(path, brush)
        }
    }
}
