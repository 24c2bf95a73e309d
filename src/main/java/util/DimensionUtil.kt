package util

import android.content.Context

/**
 * Converts the sizes of the settings rows to pixels.
 */
class DimensionUtil {
    companion object {
        /** [dp] in pixels; with [raw] the size is taken as pixels already. */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float, raw: Boolean): Int =
            if (raw) dp.toInt() else (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
