package hj

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

/** The app's merged helpers of this package. */
object t_2 {
    /** A copy of [vector], so that changing one leaves the other as it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V : AnimationVector> G(vector: V): V = when (vector) {
        is AnimationVector1D -> AnimationVector1D(vector.value)
        is AnimationVector2D -> AnimationVector2D(vector.v1, vector.v2)
        is AnimationVector3D -> AnimationVector3D(vector.v1, vector.v2, vector.v3)
        is AnimationVector4D -> AnimationVector4D(vector.v1, vector.v2, vector.v3, vector.v4)
        else -> vector
    } as V
}
