/*
 * Assembles the panel by wrapping the body in PanelHeader, which places the PanelBackground caret
 * according to sideState. PanelHost stacks them in a Column when expanded and in a Row otherwise.
 * It owns offsetState, the caret's pixel offset. It launches placeCaretInColumn or placeCaretInRow
 * with the position, size, caret style, anchors and that offset state.
 */
package app.bubble

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

@Composable
fun PanelHost(
  isExpanded: Boolean,
  density: Density,
  sideState: MutableIntState,
  caretState: MutableState<CaretStyle>,
  sizeState: MutableState<IntSize>,
  content: @Composable () -> Unit,
  positionState: MutableState<IntOffset>,
  anchorsState: MutableState<AnchorState>
) {
  // The offset is remembered so it survives recomposition, and it starts at the origin.
  val offsetState = remember{ mutableStateOf(Offset(0f, 0f)) }
  // Both lambdas read offsetState and sideState when they compose, so a new offset or side redraws
  // the caret without rebuilding the host.
  val caret: @Composable () -> Unit = {
    PanelBackground(density, sideState, caretState, offsetState)
  }
  val panel: @Composable () -> Unit = {
    PanelHeader(caret, sideState, sizeState, content)
  }
  if(isExpanded) {
    Column{
      // This effect restarts whenever the anchor or position value changes, cancelling any run
      // still in progress. The block is remembered only to keep its identity and is not a restart
      // key.
      LaunchedEffect(
        anchorsState.value,
        positionState.value,
        remember<suspend CoroutineScope.() -> Unit>(
          offsetState,
          positionState,
          sizeState,
          caretState,
          anchorsState,
          density
        ){
          { placeCaretInColumn(density, positionState, sizeState, caretState, anchorsState, offsetState) }
        }
      )
      panel()
    }
  } else {
    Row{
      // This has the same keys as the Column branch. Toggling isExpanded drops one branch's effect
      // and starts the other's from scratch.
      LaunchedEffect(
        anchorsState.value,
        positionState.value,
        remember<suspend CoroutineScope.() -> Unit>(
          offsetState,
          positionState,
          sizeState,
          caretState,
          anchorsState,
          density
        ){
          { placeCaretInRow(density, positionState, sizeState, caretState, anchorsState, offsetState) }
        }
      )
      panel()
    }
  }
}
