package screen

import android.content.Context

/**
 * Sizes of the screen's system parts.
 */
object AppUtils {
    /** The height of the status bar in pixels (0 if the system names none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
