package app.plan2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.slider.SliderTrackParams
import units.PackedValue

/** Stores the measured size of the label bubble, so SliderLabel can place it above or below its anchor. */
class UpdatePressOffset(private val state: MutableState<SliderTrackParams>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Every field but the label size (bit 8, left clear) keeps its value.
        state.value = SliderTrackParams.copy(state.value, 0L, 0L, false, PackedValue.pack(size), 0L, 0L, 0x37)
    }
}
