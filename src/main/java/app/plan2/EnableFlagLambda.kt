/*
 * Replaces the state value with a copy of it, passing true as the flag argument.
 */
package app.plan2

import androidx.compose.runtime.MutableState
import app.slider.SliderTrackParams

class EnableFlagLambda(val state: MutableState<SliderTrackParams>) : Function0<Unit> {
    override fun invoke() {
        state.value = SliderTrackParams.copy(state.value, 0L, 0L, true, 0L, 0L, 0L, 0x3B)
    }
}
