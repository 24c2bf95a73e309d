/*
 * Holds fifteen read-only request defaults (four dispatcher fields, precision, scale, bitmap
 * settings, three fallback drawables and three int-coded cache policies) and gives them value
 * semantics. The constructor defaults chain into each other, and equals and hashCode walk the same
 * fields in the same order.
 */
package image.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.activity.EnumUnboxing
import ko.a0_2
import ko.s0_2

class DefaultRequestOptions(
    @JvmField val fetchDispatcher: a0_2 = po.n_2.a.immediate,
    @JvmField val decodeDispatcher: a0_2 = s0_2.b,
    @JvmField val transformDispatcher: a0_2 = decodeDispatcher,
    @JvmField val interceptorDispatcher: a0_2 = transformDispatcher,
    @JvmField val precision: coil.size.Precision = coil.size.Precision.AUTOMATIC,
    @JvmField val scale: Int = 3,
    @JvmField val bitmapConfig: Bitmap.Config = coil.request.DefaultRequestOptions().bitmapConfig,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val placeholder: Drawable? = null,
    @JvmField val error: Drawable? = null,
    @JvmField val fallback: Drawable? = null,
    @JvmField val memoryCachePolicy: Int = 1,
    @JvmField val diskCachePolicy: Int = 1,
    @JvmField val networkCachePolicy: Int = 1
) {

    /**
     * Each of the fifteen fields must match. The nullable drawables compare with ==, so two nulls
     * count as equal and a null never equals a non-null drawable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultRequestOptions) return false

        if (fetchDispatcher != other.fetchDispatcher) return false
        if (decodeDispatcher != other.decodeDispatcher) return false
        if (transformDispatcher != other.transformDispatcher) return false
        if (interceptorDispatcher != other.interceptorDispatcher) return false
        if (precision != other.precision) return false
        if (scale != other.scale) return false
        if (bitmapConfig != other.bitmapConfig) return false
        if (allowHardware != other.allowHardware) return false
        if (allowRgb565 != other.allowRgb565) return false
        if (placeholder != other.placeholder) return false
        if (error != other.error) return false
        if (fallback != other.fallback) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        if (networkCachePolicy != other.networkCachePolicy) return false

        return true
    }

    /**
     * Hashing uses the usual 31-multiplier fold over the same fields as equals. A null drawable
     * adds 0, and the int-coded fields (scale and the three policies) go through
     * EnumUnboxing.hashOf instead of Int.hashCode.
     */
    override fun hashCode(): Int {
        var result = fetchDispatcher.hashCode()
        result = 31 * result + decodeDispatcher.hashCode()
        result = 31 * result + transformDispatcher.hashCode()
        result = 31 * result + interceptorDispatcher.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + EnumUnboxing.hashOf(scale)
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + EnumUnboxing.hashOf(memoryCachePolicy)
        result = 31 * result + EnumUnboxing.hashOf(diskCachePolicy)
        result = 31 * result + EnumUnboxing.hashOf(networkCachePolicy)
        return result
    }

}
