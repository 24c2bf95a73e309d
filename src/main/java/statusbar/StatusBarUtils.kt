package statusbar

import android.app.Activity

/** Status bar set-up; see [utils.setTransparentStatusBar]. */
object StatusBarUtils {
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) = utils.setTransparentStatusBar(activity)
}
