package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

@Composable
fun SliderLabel(
    label: MutableState<SliderTrackParams>,
    content: @Composable (Boolean) -> Unit
) {
    val isVisible = remember { derivedStateOf { label.value.isVisible } }
    if (isVisible.value) {
        val params = label.value
        val sliderPosition = params.anchorPosition
        val labelAnchor = IntOffset(
            sliderPosition.x.roundToInt(),
            sliderPosition.y.roundToInt()
        )
        val labelSize = params.labelSize
        val labelHeight = labelSize.height
        val spaceAbove = labelAnchor.y - (params.boundsOffset.y + params.boundsSize.height)
        // Place the label above the anchor when it fits there, otherwise below it
        val positionY = if (spaceAbove > labelHeight) {
            labelAnchor.y - labelSize.height
        } else {
            labelAnchor.y + params.anchorSize.height
        }

        Popup(
            offset = IntOffset(0, positionY),
            onDismissRequest = remember(label) {
                {
                    label.value = label.value.copy(isVisible = false)
                }
            },
            properties = PopupProperties(focusable = true)
        ) {
            content(spaceAbove > labelHeight)
        }
    }
}
