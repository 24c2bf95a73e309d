package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat

/**
 * Helpers for an activity's window: its content view, and a see-through status bar.
 */
object ActivityViewUtils {

    /** The view that the activity set as its content. */
    @JvmStatic
    fun findRootView(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return activity.window.decorView
        return content.getChildAt(0) ?: content
    }

    /** Lets the content show under a transparent status bar with dark icons. */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
