/*
 * Lays out the panel content fully transparent and, on every global positioning pass, hands its
 * coordinates to positionPanel. The call also passes the layout settings and the shared size,
 * visibility, anchor, caret, position and side states. The callback is remembered with every
 * captured value except content as a key, so a new modifier is built only when one of them
 * changes.
 */
package app.bubble

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Leaving a captured value out of the remember keys would let the callback keep positioning with a
 * stale width, height, direction or state holder.
 */
@Composable
fun PanelContent(
  sizeState: MutableState<IntSize>,
  visibleState: MutableState<Boolean>,
  density: Density,
  isExpanded: Boolean,
  anchorsState: MutableState<AnchorState>,
  caretState: MutableState<CaretStyle>,
  width: Int,
  height: Int,
  layoutDirection: LayoutDirection,
  positionState: MutableState<IntOffset>,
  sideState: MutableIntState,
  content: @Composable () -> Unit
) {
  // Laid out fully transparent; its coordinates drive the panel's placement.
  val modifier = Modifier
    .alpha(0f)
    .onGloballyPositioned(
      remember(
        sizeState,
        visibleState,
        density,
        isExpanded,
        anchorsState,
        caretState,
        width,
        height,
        layoutDirection,
        positionState,
        sideState
      ){
        { coordinates: LayoutCoordinates ->
          positionPanel(
            coordinates,
            density,
            isExpanded,
            width,
            height,
            layoutDirection,
            sizeState,
            visibleState,
            anchorsState,
            caretState,
            positionState,
            sideState
          )
        }
      }
    )
  // The alpha and positioning modifier sit on this Box, so the content inside still measures and
  // takes up space but is never drawn.
  Box(
    modifier = modifier
  ){
    // The Box reports the coordinates of the content composed here.
    content()
  }
}
