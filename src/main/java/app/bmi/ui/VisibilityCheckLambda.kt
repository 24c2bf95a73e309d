/*
 * Returns true only while offsetState is positive and offsetState - threshold - sizeState/2 is
 * negative. For example, 3 - 1 - 4/2 = 0 gives false.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState as MutableFloatState2

internal class VisibilityCheckLambda(
    val offsetState: MutableFloatState2<Float>, val threshold: Float,
    val sizeState: MutableFloatState2<Int>) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return offsetState.value!! > 0f && offsetState.value!! - threshold - sizeState.value!! / 2f < 0
    }
}
