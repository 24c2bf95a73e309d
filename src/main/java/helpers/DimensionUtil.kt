package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.ui.graphics.Color

/** The app's merged state helpers of this package, for Java code that holds the composer itself. */
object DimensionUtil {

    /** A snapshot state holding [value], compared by equality as Compose's mutableStateOf does. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /**
     * The colour packed in [color] (as Compose packs a Color) as state remembered in the composer's
     * current group and updated to the colour of this call, as rememberUpdatedState does.
     */
    @JvmStatic
    fun rememberUpdatedColor(color: Long, composer: Composer): State<Color> {
        val newValue = Color(color.toULong())
        val state = composer.cache(false) { androidx.compose.runtime.mutableStateOf(newValue) }
        state.value = newValue
        return state
    }
}
