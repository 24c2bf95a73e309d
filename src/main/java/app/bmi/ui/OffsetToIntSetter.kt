/*
 * Size-change callback that copies the measured width into a MutableState<Int>.
 */
package app.bmi.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class OffsetToIntSetter(
    val target: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        target.value = size.width
    }
}
