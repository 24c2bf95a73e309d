/*
 * Gives Java callers a static ContextCompat.getDrawable, with the nullable result that
 * ContextCompat declares.
 */
package storage

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Loads drawables by resource id.
 */
object DrawableHelper {
    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
