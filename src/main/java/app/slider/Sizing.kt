package app.slider

import androidx.activity.t_2
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

sealed class Sizing(size: TextUnit) {
    abstract val size: TextUnit

    data class FlexibleSizing(
        override val size: TextUnit = 6.sp,
        val spacing: SliderThumbSize,
        val mode: Int = 2,
    ) : Sizing(size) {
        override fun toString(): String {
            return t_2.n(
                "",
                ""
            ) + size + t_2.n(
                "",
                ""
            ) + spacing + t_2.n(
                "",
                ""
            ) + mode + ')'
        }
    }

    data class FixedSizing(
        override val size: TextUnit = 6.sp,
        val spacing: SliderThumbSize.FractionSize = SliderThumbSize.FractionSize(0),
        val mode: Int = 2,
        val expanded: Boolean = false,
    ) : Sizing(size) {
        override fun toString(): String {
            return t_2.n(
                "",
                ""
            ) + size + t_2.n(
                "",
                ""
            ) + spacing + t_2.n(
                "",
                ""
            ) + mode + t_2.n(
                "",
                ""
            ) + expanded + ')'
        }
    }
}
