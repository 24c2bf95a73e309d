package style

import android.app.Activity

/** Window of a full-screen page: content under a transparent status bar; see [utils.setTransparentStatusBar]. */
object WindowStyle {
    @JvmStatic
    fun apply(activity: Activity) = utils.setTransparentStatusBar(activity)
}
