package app.util

import android.content.Context
import android.view.View

/**
 * The layout direction and the width of the screen.
 */
object ScreenUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
