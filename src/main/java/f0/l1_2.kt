package f0

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** The app's merged helpers of this package: [a_5] converts a Float to a one-dimensional vector and back. */
object l1_2 {
    @JvmField
    val a_5: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
