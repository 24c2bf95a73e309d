package d3

import androidx.constraintlayout.compose.Dimension

/** Dimension kind: fill the space between the constraints. */
class u_2 : () -> Dimension {
    override fun invoke(): Dimension = Dimension.fillToConstraints

    companion object {
        @JvmField val a = u_2()
    }
}
