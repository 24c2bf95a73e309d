/*
 * Two-float callback that stores its first argument in state; only that argument reaches the
 * state.
 */
package app.workout

import androidx.compose.runtime.MutableState as t1_2

class PositiveFloatSetter(private val state: t1_2<Float>) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, delta: Float) {
        state.value = value
    }
}
