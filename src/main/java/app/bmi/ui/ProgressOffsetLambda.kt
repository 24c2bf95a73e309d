/*
 * Returns progress minus the fixed offset, reading progress on each call. Progress 120 and offset
 * 20 give 100.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

    class ProgressOffsetLambda(
        val offset: Float,
        val progress: MutableState<Float>
    ) : Lambda<Float>(0), Function0<Float> {
        override fun invoke(): Float = progress.value - offset
    }
