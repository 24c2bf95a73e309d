/*
 * Spins the card by animating its rotation from the current value to 360 degrees more over 800 ms,
 * then clears the expand flag.
 */
package app.plan2

import androidx.activity.t_2
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.log.Logger2

/**
 * Spins the card one full turn if [expandState] is set, then clears the flag.
 */
suspend fun RotateCardLoop(
    expandState: MutableState<Boolean>,
    rotation: MutableState<Float>
) {
    if (expandState.value) {
        Logger2.debug(t_2.n("rZzC5vynqqH65sGLsb3K5fCos5S7", "r6zUMz3Z"))
        animate(
            initialValue = rotation.value,
            targetValue = rotation.value + 360f,
            animationSpec = tween(durationMillis = 800)
        ) { value, _ ->
            rotation.value = value
        }
        // This runs only after animate returns, so the flag stays set for the whole spin; e.g.
        // rotation 90 ends at 450.
        expandState.value = false
    }
}
