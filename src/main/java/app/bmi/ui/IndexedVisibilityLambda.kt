/*
 * Returns true only while offsetState is positive and index - offset - offsetState - sizeState/2
 * is negative. For example, 5 - 1 - 2 - 6/2 = -1 gives true.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState as MutableFloatState2

internal class IndexedVisibilityLambda(
    val offsetState: MutableFloatState2<Float>, val index: Int,
    val offset: Float, val sizeState: MutableFloatState2<Int>) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return offsetState.value!! > 0 &&
                index - offset - offsetState.value!! - sizeState.value!! / 2f < 0
    }
}
