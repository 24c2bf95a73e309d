package d3

import androidx.constraintlayout.compose.Dimension

/** A ConstraintLayout Dimension, made from one of the dimension kinds of this package. */
class b0_2(spec: () -> Dimension) {
    @JvmField val a: Dimension = spec()
}
