package app.bubble

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The panel's caret look is the bubble's spec: its colour and arrow size. */
typealias CaretStyle = BubbleSpec

/** The anchor's bounds in the window, in pixels. */
typealias AnchorState = AnchorBounds

/** The caret's size (width along the edge, height out of it). */
val BubbleSpec.size: DpSize get() = arrowSize

/** Records the measured panel and places it beside its anchor, as the bubble does. */
fun positionPanel(
    coordinates: LayoutCoordinates,
    density: Density,
    isExpanded: Boolean,
    width: Int,
    height: Int,
    layoutDirection: LayoutDirection,
    sizeState: MutableState<IntSize>,
    visibleState: MutableState<Boolean>,
    anchorsState: MutableState<AnchorState>,
    caretState: MutableState<CaretStyle>,
    positionState: MutableState<IntOffset>,
    sideState: MutableIntState
) {
    BubbleOffsetUpdater(
        density, isExpanded, width, height, layoutDirection, sizeState, visibleState,
        anchorsState, caretState, positionState, sideState
    ).invoke(coordinates)
}

/** Caret above or below the body: slides it along the top edge to the spec's arrow position. */
fun placeCaretInColumn(
    density: Density,
    positionState: MutableState<IntOffset>,
    sizeState: MutableState<IntSize>,
    caretState: MutableState<CaretStyle>,
    anchorsState: MutableState<AnchorState>,
    offsetState: MutableState<Offset>
) {
    val spec = caretState.value
    val x = caretAlong(density, sizeState.value.width, spec, spec.size.width.value, anchorsState.value.width / 2 - positionState.value.x)
    offsetState.value = Offset(x, 0f)
}

/** Caret left or right of the body: slides it along the side edge to the spec's arrow position. */
fun placeCaretInRow(
    density: Density,
    positionState: MutableState<IntOffset>,
    sizeState: MutableState<IntSize>,
    caretState: MutableState<CaretStyle>,
    anchorsState: MutableState<AnchorState>,
    offsetState: MutableState<Offset>
) {
    val spec = caretState.value
    val y = caretAlong(density, sizeState.value.height, spec, spec.size.width.value, anchorsState.value.height / 2 - positionState.value.y)
    offsetState.value = Offset(0f, y)
}

// Where the caret starts along an edge of length edgePx: at the spec's arrow position, or at the anchor's
// centre (anchorCenterPx, relative to the body) when that lies on the edge; kept clear of the corners.
private fun caretAlong(density: Density, edgePx: Int, spec: BubbleSpec, caretDp: Float, anchorCenterPx: Int): Float {
    val caretPx = caretDp * density.density
    val corner = spec.cornerRadius.value * density.density
    val wanted = if (anchorCenterPx in 0..edgePx) anchorCenterPx.toFloat() else spec.arrowPosition * edgePx
    val max = edgePx - corner - caretPx
    return if (max < corner) (edgePx - caretPx) / 2f else (wanted - caretPx / 2f).coerceIn(corner, max)
}
