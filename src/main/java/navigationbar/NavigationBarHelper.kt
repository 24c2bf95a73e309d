/*
 * Colours the window's navigation bar and, from API 26, ORs the light-bar flag into the existing
 * system UI flags; without a window nothing changes.
 */
package navigationbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/** Gives the screen a white navigation bar with dark buttons. */
object NavigationBarHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window ?: return
        window.navigationBarColor = Color.WHITE
        // Older versions get only the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}
