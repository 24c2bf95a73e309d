/*
 * Implements Oklab with four nine-entry tables built once in the companion. To reach XYZ, Lab is
 * clamped, mapped through labToLms, cubed per component and mapped through lmsToLinear; the
 * reverse path uses linearToLms, a signed cube root and lmsToLab. toXyz and fromXyz overwrite the
 * caller's array and return it, while fetch, toPackedXyz and zFromLab work from separate floats.
 * On the way in, L is held to 0..1 and a, b to -0.5..0.5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import app.graphics.ColorPacking
import app.util3.CommonUtils
import androidx.compose.ui.graphics.colorspace.Adaptation as ChromaticAdaptation

class OklabSpace : ColorSpace("Oklab", ColorModel.Lab, 17) {

    override val isWideGamut: Boolean
        get() = true

    override fun toXyz(v: FloatArray): FloatArray {
        // Clamping writes back into v, so out-of-range inputs are altered in the caller's array.
        v[0] = CommonUtils.clamp(v[0], 0.0f, 1.0f)
        v[1] = CommonUtils.clamp(v[1], -0.5f, 0.5f)
        v[2] = CommonUtils.clamp(v[2], -0.5f, 0.5f)
        CourseComparator.transform(labToLms, v)
        // Each cube undoes the cube root taken in fromXyz.
        val d = v[0]
        v[0] = d * d * d
        val d2 = v[1]
        v[1] = d2 * d2 * d2
        val d3 = v[2]
        v[2] = d3 * d3 * d3
        CourseComparator.transform(lmsToLinear, v)
        return v
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        CourseComparator.transform(linearToLms, v)
        // Math.pow of a negative base with exponent 1/3 returns NaN, so the root is taken of the
        // magnitude and the sign restored; e.g. -8 gives -2 instead of NaN.
        val l = Math.signum(v[0]) * Math.pow(Math.abs(v[0]).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        val m = Math.signum(v[1]) * Math.pow(Math.abs(v[1]).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        val s = Math.signum(v[2]) * Math.pow(Math.abs(v[2]).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        v[0] = l
        v[1] = m
        v[2] = s
        CourseComparator.transform(lmsToLab, v)
        return v
    }

    /**
     * Unlike toXyz, inputs here are not clamped, and the result is packed unclamped with alpha
     * into colorSpace.
     */
    fun fetch(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long {
        val d = CourseComparator.multiplyX(linearToLms, x, y, z)
        val d2 = CourseComparator.multiplyY(linearToLms, x, y, z)
        val d3 = CourseComparator.multiplyZ(linearToLms, x, y, z)
        val l = Math.signum(d) * Math.pow(Math.abs(d).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        val m = Math.signum(d2) * Math.pow(Math.abs(d2).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        val s = Math.signum(d3) * Math.pow(Math.abs(d3).toDouble(), (1.0f / 3.0f).toDouble()).toFloat()
        return ColorPacking.pack(
            CourseComparator.multiplyX(lmsToLab, l, m, s),
            CourseComparator.multiplyY(lmsToLab, l, m, s),
            CourseComparator.multiplyZ(lmsToLab, l, m, s),
            alpha,
            colorSpace
        )
    }

    /**
     * Returns X in the high 32 bits and Y in the low 32; zFromLab repeats the same LMS cubes to
     * supply Z.
     */
    fun toPackedXyz(v0: Float, v1: Float, v2: Float): Long {
        val d = CommonUtils.clamp(v0, 0.0f, 1.0f)
        val d2 = CommonUtils.clamp(v1, -0.5f, 0.5f)
        val d3 = CommonUtils.clamp(v2, -0.5f, 0.5f)
        val d4 = CourseComparator.multiplyX(labToLms, d, d2, d3)
        val d5 = CourseComparator.multiplyY(labToLms, d, d2, d3)
        val d6 = CourseComparator.multiplyZ(labToLms, d, d2, d3)
        val l = d4 * d4 * d4
        val m = d5 * d5 * d5
        val s = d6 * d6 * d6
        val x = CourseComparator.multiplyX(lmsToLinear, l, m, s)
        val y = CourseComparator.multiplyY(lmsToLinear, l, m, s)
        return java.lang.Float.floatToIntBits(x).toLong() shl 32 or
                (java.lang.Float.floatToIntBits(y).toLong() and 0xffffffffL)
    }

    fun zFromLab(v0: Float, v1: Float, v2: Float): Float {
        val d = CommonUtils.clamp(v0, 0.0f, 1.0f)
        val d2 = CommonUtils.clamp(v1, -0.5f, 0.5f)
        val d3 = CommonUtils.clamp(v2, -0.5f, 0.5f)
        val l_ = CourseComparator.multiplyX(labToLms, d, d2, d3)
        val m_ = CourseComparator.multiplyY(labToLms, d, d2, d3)
        val s_ = CourseComparator.multiplyZ(labToLms, d, d2, d3)
        // Only the Z row of lmsToLinear is applied to the cubed values.
        return CourseComparator.multiplyZ(lmsToLinear, l_ * l_ * l_, m_ * m_ * m_, s_ * s_ * s_)
    }

    /**
     * Matches the clamps in toXyz: component 0 is L, the others are a and b.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 1.0f else 0.5f
    }

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -0.5f
    }

    companion object {
        @JvmField
        val linearToLms: FloatArray
        @JvmField
        val lmsToLinear: FloatArray
        @JvmField
        val lmsToLab = floatArrayOf(
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
        )
        @JvmField
        val labToLms: FloatArray

        init {
            // From XYZ to LMS
            val r = floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            )

            val adaptation = ChromaticAdaptation.Bradford
            val source = floatArrayOf(0.964212f, 1.0f, 0.8251883f)
            val destination = floatArrayOf(0.95042855f, 1.0f, 1.0889004f)

            // linearToLms combines r with a Bradford adaptation from the source triple to the
            // destination triple, and the two inverses below are derived from these tables, so the
            // forward and reverse paths stay consistent.
            linearToLms = CourseComparator.multiply(
                r, CourseComparator.chromaticAdaptation(adaptation.transform, source, destination)
            )
            lmsToLinear = CourseComparator.invert(linearToLms)
            labToLms = CourseComparator.invert(lmsToLab)
        }
    }
}
