package f0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/** Compose's float animate call under the short name that the app uses. */
object t0_2 {
    @JvmStatic
    suspend fun c(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>, block: (Float, Float) -> Unit) {
        animate(initialValue, targetValue, 0f, animationSpec, block)
    }
}
