/*
 * Launches reverseFloatAnimationRunner on fadeState and positiveFloatAnimationRunner on slideState
 * as two concurrent children; no Job is returned, so only the scope can cancel them.
 */
package app.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as t1_2

internal fun CoroutineScope.countInSecondLaunchCoroutine(
    fadeState: t1_2<Float>, slideState: t1_2<Float>,
) {
    launch { reverseFloatAnimationRunner(fadeState) }
    launch { positiveFloatAnimationRunner(slideState) }
}
