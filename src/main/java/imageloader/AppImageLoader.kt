package imageloader

import android.content.Context
import coil.ImageLoader

/** The app's one image loader, built on first use and shared by the screens that show exercise images. */
object AppImageLoader {

    @Volatile
    private var loader: ImageLoader? = null

    fun get(context: Context): ImageLoader =
        loader ?: synchronized(this) {
            loader ?: ImageLoader.Builder(context.applicationContext).build().also { loader = it }
        }
}
