/*
 * Returns the finished flag of the ProgressState in state, reading state.value afresh on every
 * call.
 */
package app.bmi.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

    class PlanValueLambda(val state: State<ProgressState>) : Lambda<Boolean>(0), Function0<Boolean> {
        override fun invoke(): Boolean = state.value.finished
    }
