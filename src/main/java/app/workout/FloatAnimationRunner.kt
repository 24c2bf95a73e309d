/*
 * Suspends in t0_2.c with 0f, 1f and j_2.e(500, 0, null, 6), passing an AnimatedFloatSetter that
 * copies each value it is handed into state.
 */
package app.workout

import f0.j_2
import f0.t0_2
import androidx.compose.runtime.MutableState as t1_2

internal suspend fun floatAnimationRunner(state: t1_2<Float>) {
    t0_2.c(
        0f,
        1f,
        j_2.e(500, 0, null, 6),
        AnimatedFloatSetter(state),
    )
}
