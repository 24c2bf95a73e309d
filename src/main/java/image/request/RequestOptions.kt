/*
 * Records the options one request set, and gives them value semantics. Null references and
 * 0-valued int fields both mean unset. equals compares all fifteen fields directly, and hashCode
 * folds them in the same order with a 31 multiplier.
 */
package image.request

import android.graphics.Bitmap
import app.activity.EnumUnboxing
import ko.a0_2

// Enum-valued fields are stored as ints, where 0 stands for an unset value
class RequestOptions2(
    @JvmField val lifecycle: androidx.lifecycle.Lifecycle?,
    @JvmField val sizeResolver: coil.size.SizeResolver?,
    @JvmField val scale: Int,
    @JvmField val fetchDispatcher: a0_2?,
    @JvmField val decodeDispatcher: a0_2?,
    @JvmField val transformDispatcher: a0_2?,
    @JvmField val interceptorDispatcher: a0_2?,
    @JvmField val precision: coil.size.Precision?,
    @JvmField val bitmapConfigFlag: Int,
    @JvmField val bitmapConfig: Bitmap.Config?,
    @JvmField val allowHardware: Boolean?,
    @JvmField val allowRgb565: Boolean?,
    @JvmField val memoryCachePolicy: Int,
    @JvmField val diskCachePolicy: Int,
    @JvmField val networkCachePolicy: Int,
) {
    /**
     * Int fields compare by value and nullable fields with ==, so two records that leave the same
     * fields unset are equal even when they are separate instances.
     */
    override fun equals(other: Any?) = this === other ||
            other is RequestOptions2 &&
            lifecycle == other.lifecycle &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            fetchDispatcher == other.fetchDispatcher &&
            decodeDispatcher == other.decodeDispatcher &&
            transformDispatcher == other.transformDispatcher &&
            interceptorDispatcher == other.interceptorDispatcher &&
            precision == other.precision &&
            bitmapConfigFlag == other.bitmapConfigFlag &&
            bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy

    override fun hashCode(): Int {
        // Kotlin's hashCode() on a nullable receiver returns 0 for null. That is why the
        // dispatcher, precision, bitmapConfig and Boolean fields below need no explicit null
        // checks.
        var result = lifecycle?.hashCode() ?: 0
        result = 31 * result + (sizeResolver?.hashCode() ?: 0)
        // An unset (0) int contributes 0 directly and skips hashOf, which mirrors how null
        // references are treated. Example: a record with every field unset hashes to 0, because
        // each step computes 31 * 0 + 0.
        result = 31 * result + (if (scale != 0) EnumUnboxing.hashOf(scale) else 0)
        result = 31 * result + fetchDispatcher.hashCode()
        result = 31 * result + decodeDispatcher.hashCode()
        result = 31 * result + transformDispatcher.hashCode()
        result = 31 * result + interceptorDispatcher.hashCode()
        result = 31 * result + precision.hashCode()
        // bitmapConfigFlag is hashed apart from bitmapConfig. Two records with the same config but
        // different flags therefore compare unequal and usually hash differently.
        result = 31 * result + (if (bitmapConfigFlag != 0) EnumUnboxing.hashOf(bitmapConfigFlag) else 0)
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + (if (memoryCachePolicy != 0) EnumUnboxing.hashOf(memoryCachePolicy) else 0)
        result = 31 * result + (if (diskCachePolicy != 0) EnumUnboxing.hashOf(diskCachePolicy) else 0)
        result = 31 * result + (if (networkCachePolicy != 0) EnumUnboxing.hashOf(networkCachePolicy) else 0)
        return result
    }
}
