package helper

import android.graphics.Bitmap

/** Bitmaps made once and reused, by drawable id. */
object BitmapCache {

    @JvmField
    val cache: MutableMap<Int, Bitmap> = HashMap()
}
