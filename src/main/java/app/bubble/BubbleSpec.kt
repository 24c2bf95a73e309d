package app.bubble

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Look and placement of a bubble beside its anchor: [color], where along its edge the arrow sits
 * ([arrowPosition], 0 to 1), [cornerRadius], extra [offset], [arrowSize], [placement] (1 left,
 * 2 right, 3 above, 4 below, 5 above and end-aligned), the arrow's side [tailIndex] (4 below the
 * bubble, 2 above it), whether it stays inside the window ([clipToBounds]) and how it is dismissed.
 */
data class BubbleSpec(
    val color: Color = Color.Unspecified,
    val arrowPosition: Float = 0.5f,
    val cornerRadius: Dp = 8.dp,
    val offset: DpOffset = DpOffset.Zero,
    val arrowSize: DpSize = DpSize(12.dp, 6.dp),
    val placement: Int = 3,
    val tailIndex: Int = 4,
    val clipToBounds: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true
)

/** An anchor's position ([x], [y]) in the window and its size, in pixels. */
data class AnchorBounds(val x: Int, val y: Int, val width: Int, val height: Int)
