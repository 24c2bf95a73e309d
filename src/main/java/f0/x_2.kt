package f0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** Compose's easing curves under the short names that the app uses: b fast-out-slow-in, c linear. */
object x_2 {
    @JvmField
    val b: Easing = FastOutSlowInEasing

    @JvmField
    val c: Easing = LinearEasing
}
