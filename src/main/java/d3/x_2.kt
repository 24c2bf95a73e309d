package d3

import androidx.constraintlayout.compose.Dimension

/** Dimension kind: a ratio such as "16:9". */
class x_2(private val ratio: String) : () -> Dimension {
    override fun invoke(): Dimension = Dimension.ratio(ratio)
}
