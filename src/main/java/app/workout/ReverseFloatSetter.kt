/*
 * Two-float callback that writes its first argument to state; only that argument reaches the
 * state.
 */
package app.workout

import androidx.compose.runtime.MutableState as t1_2

class ReverseFloatSetter(
    private val state: t1_2<Float>,
) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, delta: Float) {
        state.value = value
    }
}
