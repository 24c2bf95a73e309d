/*
 * Animates a float state from its current value down to 0 over 300 ms with linear easing, writing
 * each frame back through AlphaUpdater.
 */
package app.workout

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AlphaAnimationEffect constructor(
    val state: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = state
        // The start value is read at launch, so the header offset runs from 20 to 0.
        val c0 = t.value
        // 300 毫秒，线性缓动
        val f0 = tween<Float>(300, 0, LinearEasing)
        val updater = AlphaUpdater(t)
        // 启动浮点值动画，从 c0 到 0.0f
        animate(initialValue = c0, targetValue = 0.0f, animationSpec = f0, block = updater)
    }
}
