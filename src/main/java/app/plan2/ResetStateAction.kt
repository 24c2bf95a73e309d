package app.plan2

import androidx.compose.runtime.MutableState
import app.slider.SliderTrackParams

/** Hides the label bubble when it is tapped. */
class ResetStateAction(private val state: MutableState<SliderTrackParams>) : () -> Unit {
    override fun invoke() {
        // Every field but the shown flag (bit 4, left clear) keeps its value; the flag becomes false.
        state.value = SliderTrackParams.copy(state.value, 0L, 0L, false, 0L, 0L, 0L, 0x3B)
    }
}
