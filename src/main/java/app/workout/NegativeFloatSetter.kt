/*
 * Two-float callback that stores its first argument in state; the second argument never reaches
 * it.
 */
package app.workout

import androidx.compose.runtime.MutableState as t1_2

class NegativeFloatSetter(
    private val state: t1_2<Float>,
) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, delta: Float) {
        state.value = value
    }
}
