package image.request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * The outcome of a Coil [ImageRequest]: the drawable it gave (if any) and the request itself.
 * [ErrorResult] is the failed one.
 */
abstract class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}
