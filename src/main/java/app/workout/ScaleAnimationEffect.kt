/*
 * Drives a float state from 0 to 1 over 300 ms with linear easing, pushing each frame in through
 * ScaleUpdater.
 */
package app.workout

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 在 300 毫秒内把状态值从 0 线性动画到 1
 */
internal class ScaleAnimationEffect(val state: MutableState<Float>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val f0 = tween<Float>(300, 0, LinearEasing)
        val updater = ScaleUpdater(state)
        // Always starts at 0, whatever the state held before; halfway, at 150 ms, the state holds
        // 0.5.
        animate(initialValue = 0.0f, targetValue = 1.0f, animationSpec = f0, block = updater)
    }
}
