package util

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Converts the sizes of the settings rows to pixels, and makes the states of the guide screens.
 */
class DimensionUtil {
    companion object {
        /** [dp] in pixels; with [raw] the size is taken as pixels already. */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float, raw: Boolean): Int =
            if (raw) dp.toInt() else (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        /** A Compose state that starts at [value] (Compose's mutableStateOf). */
        @JvmStatic
        fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)

        /** Whether a coach tip [text] can be spoken: only when the voice is on, and never an empty text. */
        @JvmStatic
        fun isAddVoice(context: Context?, text: String?, voiceEnabled: Boolean): Boolean =
            voiceEnabled && !text.isNullOrEmpty()

        /** The views registered for the download of [url] in [listeners]; null when none is. */
        @JvmStatic
        fun <T> findListeners(url: String, listeners: Map<String, List<T>>): List<T>? = listeners[url]
    }
}
