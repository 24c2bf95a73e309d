/*
 * Starts two concurrent child coroutines in the receiver scope, one driving fadeState and one
 * driving slideState.
 */
package app.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as t1_2

internal fun CoroutineScope.countInLaunchCoroutine(
    fadeState: t1_2<Float>, slideState: t1_2<Float>,
): Job {
    launch { floatAnimationRunner(fadeState) }
    // Only this Job is returned, so joining or cancelling it covers just the slideState coroutine;
    // the fadeState one stops only with the scope.
    return launch { negativeFloatAnimationRunner(slideState) }
}
