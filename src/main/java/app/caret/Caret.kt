package app.caret

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/**
 * A bubble's caret: a triangle filling the modifier's bounds, its tip toward the [side] the anchor is on
 * (1 left, 2 up, 3 right, 4 down).
 */
@Composable
fun Caret(side: Int, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val w = size.width
        val h = size.height
        val path = Path().apply {
            when (side) {
                1 -> { moveTo(w, 0f); lineTo(0f, h / 2); lineTo(w, h) }
                2 -> { moveTo(0f, h); lineTo(w / 2, 0f); lineTo(w, h) }
                3 -> { moveTo(0f, 0f); lineTo(w, h / 2); lineTo(0f, h) }
                else -> { moveTo(0f, 0f); lineTo(w / 2, h); lineTo(w, 0f) }
            }
            close()
        }
        drawPath(path, color)
    }
}
