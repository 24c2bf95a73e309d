package xn

import java.io.File

/** The app's merged file helpers of this package. */
object e_2 {
    /** Copies [source] to [target], replacing what [target] held; gives [target]. */
    @JvmStatic
    fun E0(source: File, target: File): File = source.copyTo(target, overwrite = true)
}
