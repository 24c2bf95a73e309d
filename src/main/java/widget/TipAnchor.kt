package widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Where a tip popup points: the top bar and the target it points at, in root coordinates. */
data class TipAnchor(
    val topBarOffset: Offset,
    val topBarSize: IntSize,
    val shown: Boolean,
    val targetSize: IntSize,
    val tipSize: IntSize,
    val targetOffset: Offset
)
