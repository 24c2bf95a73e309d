/*
 * Wraps a float state as an animate frame callback, storing each value and dropping velocity.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState

internal class AnimatedValueSetter(
    private val state: MutableState<Float>
) : (Float, Float) -> Unit {
    override fun invoke(newValue: Float, @Suppress("UNUSED_PARAMETER") velocity: Float) {
        state.value = newValue
    }
}
