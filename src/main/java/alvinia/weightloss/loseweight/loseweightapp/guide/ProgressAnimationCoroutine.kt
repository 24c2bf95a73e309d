package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class ProgressAnimationCoroutine(
    private val progressState: MutableFloatState,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!flagState.value) return
        val anim = Animatable(progressState.value)
        anim.animateTo(
            targetValue = LEVEL_COUNT.toFloat(),
            animationSpec = tween<Float>(
                ((LEVEL_COUNT.toFloat() - progressState.floatValue) / LEVEL_COUNT.toFloat() * 1000).toInt(),
                easing = LinearEasing
            ),
            block = ProgressUpdateListener(progressState)
        )
        // settles back to zero, played twice
        anim.animateTo(
            targetValue = 0f,
            animationSpec = repeatable<Float>(2, tween(1000, easing = LinearEasing)),
            block = ProgressSettleListener(progressState)
        )
    }

    private companion object {
        const val LEVEL_COUNT = 15
    }

    internal class ProgressUpdateListener(
        private val progressState: MutableFloatState,
    ) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
        override fun invoke(value: Animatable<Float, AnimationVector1D>) {
            val animatable = value
            progressState.floatValue = animatable.value
        }
    }

    internal class ProgressSettleListener(
        private val progressState: MutableFloatState,
    ) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
        override fun invoke(value: Animatable<Float, AnimationVector1D>) {
            val animatable = value
            progressState.floatValue = animatable.value
        }
    }
}
