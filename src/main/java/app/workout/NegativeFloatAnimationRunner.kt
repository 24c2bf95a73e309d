/*
 * Same shape as floatAnimationRunner, but it passes -60f and 0f and uses a NegativeFloatSetter on
 * state.
 */
package app.workout

import f0.j_2
import f0.t0_2
import androidx.compose.runtime.MutableState as t1_2

internal suspend fun negativeFloatAnimationRunner(state: t1_2<Float>) {
    t0_2.c(-60f, 0f, j_2.e(500, 0, null, 6), NegativeFloatSetter(state))
}
