/*
 * Like negativeFloatAnimationRunner, but it passes 0f and 60f, gives j_2.e a first argument of
 * 300, and uses a PositiveFloatSetter.
 */
package app.workout

import f0.j_2
import f0.t0_2
import androidx.compose.runtime.MutableState as t1_2

internal suspend fun positiveFloatAnimationRunner(state: t1_2<Float>) {
    t0_2.c(0f, 60f, j_2.e(300, 0, null, 6), PositiveFloatSetter(state))
}
