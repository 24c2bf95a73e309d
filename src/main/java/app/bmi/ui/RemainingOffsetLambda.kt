/*
 * Returns total minus offset minus the current progress, with total widened to Float. Total 300,
 * offset 20 and progress 100 give 180.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

    class RemainingOffsetLambda(
        val total: Int,
        val offset: Float,
        val progress: MutableState<Float>
    ) : Lambda<Float>(0), Function0<Float> {
        override fun invoke(): Float = total - offset - progress.value
    }
