/*
 * Carries a failed image request: the drawable to show, if any, the request that failed and the
 * throwable that ended it, with equality defined over all three.
 */
package image.request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    @JvmField val throwable: Throwable
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        if (drawable != other.drawable) return false
        if (request != other.request) return false
        // Throwable does not override equals, so results match only when they share the same
        // exception instance.
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
