/*
 * Frame callback that writes each animated value into the state; velocity is unused.
 */
package app.workout

import androidx.compose.runtime.MutableState

internal class ScaleUpdater(val state: MutableState<Float>) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.value = value
    }
}
