/*
 * Returns readFloat(progress), evaluated on each call rather than fixed when the object is built.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

    class ProgressFractionLambda(val progress: MutableState<Float>) : Lambda<Float>(0), Function0<Float> {
        override fun invoke(): Float = readFloat(progress)
    }
