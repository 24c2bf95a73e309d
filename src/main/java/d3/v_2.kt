package d3

import androidx.constraintlayout.compose.Dimension

/** Dimension kind: a fraction of the parent. */
class v_2(private val percent: Float) : () -> Dimension {
    override fun invoke(): Dimension = Dimension.percent(percent)
}
