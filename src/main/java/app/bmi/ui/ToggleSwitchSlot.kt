package app.bmi.ui

import androidx.compose.runtime.State

/** Reads a toggle state's value for the guide's debounced click job. */
object ToggleSwitchSlot {
    @JvmStatic
    fun readState(state: State<Boolean>): Boolean = state.value
}
