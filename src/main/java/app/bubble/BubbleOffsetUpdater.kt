/*
 * Recomputes a bubble's popup offset and tail index each time the bubble's content is laid out. An
 * instance is passed as an onGloballyPositioned callback. It stores the measured size, marks the
 * bubble as measured, and runs calculateBubblePosition against the shared anchor and spec states.
 * It writes the results into the offset and tail index states, which the owning composable reads
 * to place the visible popup.
 */
package app.bubble

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class BubbleOffsetUpdater(
    val density: Density,
    val verticalTail: Boolean,
    val windowWidth: Int,
    val windowHeight: Int,
    val layoutDirection: LayoutDirection,
    val popupSize: MutableState<IntSize>,
    val measured: MutableState<Boolean>,
    val anchorBounds: MutableState<AnchorBounds>,
    val bubbleSpec: MutableState<BubbleSpec>,
    val offsetState: MutableState<IntOffset>,
    val tailIndexState: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        popupSize.value = IntSize(coordinates.size.width, coordinates.size.height)
        // The measured flag is set before positioning so that the anchor's size-change handler,
        // which checks it, can also recompute with this real size from then on.
        measured.value = true
        val (position, tailIndex) = calculateBubblePosition(
            density,
            verticalTail,
            popupSize.value,
            anchorBounds.value,
            readBubbleState(bubbleSpec),
            windowWidth,
            windowHeight,
            layoutDirection,
        )
        offsetState.value = position
        tailIndexState.intValue = tailIndex
    }
}
