/*
 * Draws the panel's caret through Caret, passing the side from sideState and the color and size
 * from caretState. It shifts the caret by offsetState, which holds pixels. The states are read
 * during composition, so a change to any of them recomposes the caret.
 */
package app.bubble

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import app.caret.Caret

@Composable
fun PanelBackground(
  density: Density,
  sideState: MutableIntState,
  caretState: MutableState<CaretStyle>,
  offsetState: MutableState<Offset>
) {
  // Each offset axis is converted from pixels to dp, while the width and height from CaretStyle
  // are used as they are.
  Caret(
    sideState.intValue,
    caretState.value.color,
    Modifier
      .width(caretState.value.size.width)
      .height(caretState.value.size.height)
      .offset(
        with(density){ offsetState.value.x.toDp() },
        with(density){ offsetState.value.y.toDp() }
      )
  )
}
