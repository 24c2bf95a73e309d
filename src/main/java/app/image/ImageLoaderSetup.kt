package app.image

import android.content.Context
import com.bumptech.glide.Glide

/** Sets up the image loader at start. */
object ImageLoaderSetup {

    @JvmStatic
    fun initGlide(context: Context) {
        Glide.get(context.applicationContext)
    }
}
