/*
 * Implements CIE L*a*b* against the Illuminant.D50Xyz white. toXyz and fromXyz convert in place
 * and return the same array, while fetch, toPackedXyz and zFromLab apply the same math to separate
 * floats. fetch packs a Lab result with alpha into a target space, and toPackedXyz plus zFromLab
 * split the Lab-to-XYZ result into a packed X/Y long and a separate Z. L is held to 0..100 and a,
 * b to -128..128 wherever they are read or written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import app.graphics.ColorPacking
import app.illuminant.Illuminant
import app.util3.CommonUtils

class CieLabSpace : ColorSpace("Generic L*a*b*", ColorModel.Lab, 15) {

    override val isWideGamut: Boolean
        get() = true

    override fun toXyz(v: FloatArray): FloatArray {
        val l = CommonUtils.clamp(v[0], 0f, 100f)
        val a = CommonUtils.clamp(v[1], -128f, 128f)
        val b = CommonUtils.clamp(v[2], -128f, 128f)
        // fy comes from L alone; a shifts fx by a/500 and b shifts fz by -b/200 around it.
        var fy = (l + 16.0f) / 116.0f
        val fxz = fy - 0.005f * b
        val fx = a * 0.002f + fy
        // Above 6/29 the inverse is a cube; below, a straight segment with slope 108/841, which is
        // 3 * (6/29)^2, joins it there. E.g. L = 100, a = b = 0 gives all three at 1 and returns
        // the white itself, while L = 0 gives 16/116, below 6/29, and yields 0.
        val x = if (fx > 6.0f / 29.0f) fx * fx * fx else 108.0f / 841.0f * (fx - 16.0f / 116.0f)
        val z = if (fxz > 6.0f / 29.0f) fxz * fxz * fxz else 108.0f / 841.0f * (fxz - 16.0f / 116.0f)
        fy = if (fy > 6.0f / 29.0f) fy * fy * fy else 108.0f / 841.0f * (fy - 16.0f / 116.0f)
        val illuminant = Illuminant.D50Xyz
        v[0] = x * illuminant[0]
        v[1] = fy * illuminant[1]
        v[2] = z * illuminant[2]
        return v
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        var fx = v[0] / Illuminant.D50Xyz[0]
        var fy = v[1] / Illuminant.D50Xyz[1]
        var fz = v[2] / Illuminant.D50Xyz[2]

        // 216/24389 equals (6/29)^3, the image of the 6/29 knee, so the cube root and the linear
        // branch meet where they do in toXyz.
        fx = if (fx > 216.0f / 24389.0f) Math.pow(fx.toDouble(), (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fx + 16.0f / 116.0f
        fy  = if (fy  > 216.0f / 24389.0f) Math.pow(fy.toDouble(),  (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fy  + 16.0f / 116.0f
        fz  = if (fz  > 216.0f / 24389.0f) Math.pow(fz.toDouble(),  (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fz  + 16.0f / 116.0f

        // Because outputs are clamped, XYZ values outside the Lab range come back only as the
        // nearest edge.
        v[0] = CommonUtils.clamp(116.0f * fy - 16.0f, 0.0f, 100.0f)
        v[1] = CommonUtils.clamp(500.0f * (fx - fy), -128.0f, 128.0f)
        v[2] = CommonUtils.clamp(200.0f * (fy - fz), -128.0f, 128.0f)
        return v
    }

    fun fetch(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long {
        val l = Illuminant.D50Xyz
        var fx = x / l[0]
        var fy = y / l[1]
        var fz = z / l[2]

        fx = if (fx > 216.0f / 24389.0f) Math.pow(fx.toDouble(), (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fx + 16.0f / 116.0f
        fy = if (fy > 216.0f / 24389.0f) Math.pow(fy.toDouble(), (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fy + 16.0f / 116.0f
        fz = if (fz > 216.0f / 24389.0f) Math.pow(fz.toDouble(), (1.0f / 3.0f).toDouble()).toFloat() else 841.0f / 108.0f * fz + 16.0f / 116.0f

        // Same math as fromXyz, but no array is written; the clamped result is packed with alpha
        // into the given color space.
        return ColorPacking.pack(
            CommonUtils.clamp(116.0f * fy - 16.0f, 0.0f, 100.0f),
            CommonUtils.clamp(500.0f * (fx - fy), -128.0f, 128.0f),
            CommonUtils.clamp(200.0f * (fy - fz), -128.0f, 128.0f),
            alpha,
            colorSpace
        )
    }

    /**
     * Only X and Y are produced, and neither depends on b, so v2 is not read; zFromLab supplies Z.
     */
    fun toPackedXyz(v0: Float, v1: Float, v2: Float): Long {
        val l = CommonUtils.clamp(v0, 0.0f, 100.0f)
        val aNorm = CommonUtils.clamp(v1, -128.0f, 128.0f)

        var fy = (l + 16.0f) / 116.0f
        val fx = aNorm * 0.002f + fy

        val x = if (fx > 6.0f / 29.0f) fx * fx * fx else 108.0f / 841.0f * (fx - 16.0f / 116.0f)
        fy = if (fy > 6.0f / 29.0f) fy * fy * fy else 108.0f / 841.0f * (fy - 16.0f / 116.0f)

        val illuminant = Illuminant.D50Xyz
        // X's float bits go in the high 32 bits and Y's in the low 32; the mask stops a
        // sign-extended Y from overwriting the X half.
        return java.lang.Float.floatToIntBits(x * illuminant[0]).toLong() shl 32 or
                (java.lang.Float.floatToIntBits(fy * illuminant[1]).toLong() and 0xffffffffL)
    }

    /**
     * Z depends only on L and b, so v1 is not read.
     */
    fun zFromLab(v0: Float, v1: Float, v2: Float): Float {
        var l = CommonUtils.clamp(v0, 0.0f, 100.0f)
        l = (l + 16.0f) / 116.0f
        l -= CommonUtils.clamp(v2, -128.0f, 128.0f) * 0.005f
        return (if (l > 6.0f / 29.0f) l * l * l else 108.0f / 841.0f * (l - 16.0f / 116.0f)
                ) * Illuminant.D50Xyz[2]
    }

    /**
     * Matches the clamps above: component 0 is L, the others are a and b.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }
}
