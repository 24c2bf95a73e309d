/*
 * Emits the caret content and a body box in the parent's order, with sides 1 and 2 putting the
 * caret first and sides 3 and 4 putting it last. The body is sized from sizeState, which holds
 * pixels. Any other side value shows the body alone.
 */
package app.bubble

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

@Composable
fun PanelHeader(
  content: @Composable () -> Unit,
  state: MutableIntState,
  sizeState: MutableState<IntSize>,
  body: @Composable () -> Unit
) {
  // Sides 1 and 2 put the caret before the body, sides 3 and 4 after it.
  if(state.intValue == 2 || state.intValue == 1) {
    content()
  }
  val density = LocalDensity.current
  // Both dimensions are converted from pixels to dp with the current density before they size the
  // Box.
  val width = with(density){ sizeState.value.width.toDp() }
  val height = with(LocalDensity.current){ sizeState.value.height.toDp() }
  Box(
    modifier = Modifier
      .width(width)
      .height(height)
  ){
    body()
  }
  // Sides 1–2 and 3–4 don't overlap, so content is emitted at most once.
  if(state.intValue == 4 || state.intValue == 3) {
    content()
  }
}
