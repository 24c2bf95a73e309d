/*
 * Thin wrappers over Compose's animation-spec builders. Each set bit of mask replaces one argument
 * with a default.
 */
package f0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Compose's animation specs (tween, spring, infiniteRepeatable) under the short names that the app
 * uses. Bits of mask mark the arguments that take their default, first argument first.
 */
object j_2 {
    /**
     * Ignores mask and passes only animation, so infiniteRepeatable keeps its own defaults for
     * iterations and repeat mode.
     */
    @JvmStatic
    fun <T> a(animation: DurationBasedAnimationSpec<T>, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation)

    /**
     * Bit 1 gives DampingRatioNoBouncy, bit 2 gives StiffnessMedium and bit 4 gives a null
     * threshold. For example, c(0.5f, 200f, x, 3) builds spring(DampingRatioNoBouncy,
     * StiffnessMedium, x).
     */
    @JvmStatic
    @JvmOverloads
    fun <T> c(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int = 0): SpringSpec<T> =
        spring(
            dampingRatio = if ((mask and 1) != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if ((mask and 2) != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if ((mask and 4) != 0) null else visibilityThreshold
        )

    /**
     * Bit 1 gives 300 ms, bit 2 gives no delay, and bit 4 or a null easing gives
     * FastOutSlowInEasing. For example, e(500, 100, null, 2) builds tween(500, 0,
     * FastOutSlowInEasing). With JvmOverloads, Java may omit mask, which keeps every argument.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> e(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int = 0): TweenSpec<T> =
        tween(
            durationMillis = if ((mask and 1) != 0) 300 else durationMillis,
            delayMillis = if ((mask and 2) != 0) 0 else delayMillis,
            easing = if ((mask and 4) != 0 || easing == null) FastOutSlowInEasing else easing
        )
}
