package app.bmi.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

// Stores the measured width in the given state.
class WidthStateUpdater(@JvmField val widthState: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only the width is kept, so height changes never reach the state.
        widthState.value = size.width
    }
}
