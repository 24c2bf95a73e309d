package app.util

import android.content.Context
import android.view.View

/**
 * The layout direction and the size of the screen, in pixels.
 */
object DisplayUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
