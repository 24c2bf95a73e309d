package app.bmi.ui

import androidx.compose.runtime.MutableState as t1_2
import z2.j_2

class SelectedValueSetter(
    val selectedValue: t1_2<Int>
) : (j_2) -> Unit {
    /**
     * The lower half is dropped, so 0x0000000500000003 yields 5.
     */
    override fun invoke(offset: j_2) {
        // the first component is packed into the upper 32 bits
        selectedValue.value = offset.width
    }
}
