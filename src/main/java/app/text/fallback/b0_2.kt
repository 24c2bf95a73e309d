package app.text.fallback

import androidx.compose.ui.text.TextRange

/** The app's merged text-range helpers. */
object b0_2 {

    /** Where the range starts, whichever of its ends is smaller. */
    @JvmStatic
    fun e(range: TextRange): Int = range.min

    /** Where the range ends, whichever of its ends is larger. */
    @JvmStatic
    fun d(range: TextRange): Int = range.max
}
