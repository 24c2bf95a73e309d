/*
 * Like floatAnimationRunner, but it passes 1f then 0f, gives j_2.e 300 instead of 500, and uses a
 * ReverseFloatSetter on state.
 */
package app.workout

import f0.j_2
import f0.t0_2
import androidx.compose.runtime.MutableState as t1_2

internal suspend fun reverseFloatAnimationRunner(state: t1_2<Float>) {
    t0_2.c(1f, 0f, j_2.e(300, 0, null, 6), ReverseFloatSetter(state))
}
