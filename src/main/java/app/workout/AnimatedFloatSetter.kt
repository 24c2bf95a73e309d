/*
 * Two-float callback that copies its first argument into the held MutableState; only that argument
 * reaches the state.
 */
package app.workout

import androidx.compose.runtime.MutableState as t1_2

internal class AnimatedFloatSetter(
    private val state: t1_2<Float>,
) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, delta: Float) {
        state.value = value
    }
}
