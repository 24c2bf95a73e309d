package app.plan2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.slider.SliderTrackParams
import units.PackedValue

/**
 * SAM-style wrapper storing values from the layout coordinates.
 *
 * @param sizeState state to update.
 */
class CardSizeUpdater(private val sizeState: MutableState<SliderTrackParams>) : (LayoutCoordinates) -> Unit {
    override fun invoke(size: LayoutCoordinates) {
        // Copies the current params, so every field except width and height keeps its value.
        sizeState.value = SliderTrackParams.copy(
            sizeState.value,
            a.a_2.a0(size),
            PackedValue.pack(size.size), false, 0L, 0L, 0L, 0x3C
        )
    }
}
