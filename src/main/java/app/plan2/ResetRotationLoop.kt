/*
 * When the expand flag is set, animates the rotation state back to zero over 300 ms and writes
 * each frame's value into it.
 */
package app.plan2

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Animates the rotation back to zero if [expandState] is set.
 */
suspend fun ResetRotationLoop(
    expandState: MutableState<Boolean>,
    rotation: MutableState<Float>
) {
    // The flag is only read here and never cleared, unlike the spin loop.
    if (expandState.value) {
        animate(
            initialValue = rotation.value,
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300,
                easing = f0.x_2.c
            )
        ) { value, _ ->
            rotation.value = value
        }
    }
}
