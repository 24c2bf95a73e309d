package systembar

import android.app.Activity

/** Lays the screen under a transparent status bar with dark icons; see [utils.setTransparentStatusBar]. */
object SystemBarsHelper {
    @JvmStatic
    fun setup(activity: Activity) = utils.setTransparentStatusBar(activity)
}
