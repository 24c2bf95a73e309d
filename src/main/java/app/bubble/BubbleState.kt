package app.bubble

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a bubble is showing; [dismiss] hides it. */
class BubbleState(visible: Boolean = true) {
    var isVisible by mutableStateOf(visible)
        private set

    fun dismiss() {
        isVisible = false
    }
}
