@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.colorspace.chromaticAdaptation as adapt
import androidx.compose.ui.graphics.colorspace.inverse3x3
import androidx.compose.ui.graphics.colorspace.mul3x3
import androidx.compose.ui.graphics.colorspace.mul3x3Float3
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_0
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_1
import androidx.compose.ui.graphics.colorspace.mul3x3Float3_2

/** 3x3 matrix steps of the colour spaces (column-major matrices), handed on to Compose's colour-space maths. */
object CourseComparator {
    /** Multiplies [m] by the vector [v] in place and returns [v]. */
    fun transform(m: FloatArray, v: FloatArray): FloatArray = mul3x3Float3(m, v)

    fun multiplyX(m: FloatArray, x: Float, y: Float, z: Float): Float = mul3x3Float3_0(m, x, y, z)

    fun multiplyY(m: FloatArray, x: Float, y: Float, z: Float): Float = mul3x3Float3_1(m, x, y, z)

    fun multiplyZ(m: FloatArray, x: Float, y: Float, z: Float): Float = mul3x3Float3_2(m, x, y, z)

    fun multiply(lhs: FloatArray, rhs: FloatArray): FloatArray = mul3x3(lhs, rhs)

    fun invert(m: FloatArray): FloatArray = inverse3x3(m)

    fun chromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray =
        adapt(matrix, srcWhitePoint, dstWhitePoint)
}
