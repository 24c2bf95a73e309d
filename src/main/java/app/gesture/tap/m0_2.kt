package app.gesture.tap

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

/** The app's merged scrolling helpers. */
object m0_2 {

    /** Scrolls the state by the given pixels at once and returns how far it went. */
    @JvmStatic
    suspend fun c(state: ScrollableState, value: Float): Float = state.scrollBy(value)
}
