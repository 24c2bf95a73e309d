package d3

import androidx.constraintlayout.compose.Dimension

/** Dimension kind: as large as the parent. */
class z_2 : () -> Dimension {
    override fun invoke(): Dimension = Dimension.matchParent

    companion object {
        @JvmField val a = z_2()
    }
}
