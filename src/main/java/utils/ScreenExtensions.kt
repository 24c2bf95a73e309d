package utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/** Whether the screen is laid out right to left. */
fun Context.isRTL(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

private fun Context.realMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    if (windowManager != null) {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
    } else {
        metrics.setTo(resources.displayMetrics)
    }
    return metrics
}

/** The full width of the screen in pixels, system bars included. */
fun Context.realWidth(): Int = realMetrics().widthPixels

/** The full height of the screen in pixels, system bars included. */
fun Context.realHeight(): Int = realMetrics().heightPixels
