/*
 * Frame callback for an Animatable that writes each new value into the given MutableFloatState,
 * letting any composable that reads the state follow the animation.
 */
package app.bmi.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

class TweenStateWriter(private val state: MutableFloatState) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        state.floatValue = animatable.value
    }
}
