package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

@Composable
fun SliderLabel(
    state: MutableState<SliderTrackParams>,
    content: @Composable (Boolean) -> Unit
) {
    val isVisible = remember { derivedStateOf { state.value.reverse } }
    if (isVisible.value) {
        val params = state.value
        val sliderPosition = unpackOffset(params.startOffset)
        val labelAnchor = IntOffset(
            sliderPosition.x.roundToInt(),
            sliderPosition.y.roundToInt()
        )
        val labelSize = unpackSize(params.thumbSize)
        val labelHeight = labelSize.height
        val spaceAbove = labelAnchor.y - (unpackOffset(params.endOffset).y.roundToInt() + unpackSize(params.trackSize).height)
        // Place the label above the anchor when it fits there, otherwise below it
        val positionY = if (spaceAbove > labelHeight) {
            labelAnchor.y - labelSize.height
        } else {
            labelAnchor.y + unpackSize(params.size).height
        }

        Popup(
            offset = IntOffset(0, positionY),
            onDismissRequest = remember(state) {
                {
                    // The mask keeps every field but the shown flag (bit 4, left clear), which becomes false.
                    state.value = SliderTrackParams.copy(state.value, 0L, 0L, false, 0L, 0L, 0L, 0x3B)
                }
            },
            properties = PopupProperties(focusable = true)
        ) {
            content(spaceAbove > labelHeight)
        }
    }
}

/** The offset that SliderTrackParams packs in a long (x in the high 32 bits, y in the low ones). */
internal fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** The size that SliderTrackParams packs in a long (width in the high 32 bits, height in the low ones). */
internal fun unpackSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
