package d3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

/** Dimension kind: a fixed size in dp. */
class y_2(private val dp: Int) : () -> Dimension {
    override fun invoke(): Dimension = Dimension.value(dp.dp)
}
