/*
 * Saves a toggle as the vibrate flag and mirrors it into the UI state.
 */
package app.debug

import androidx.compose.runtime.MutableState

class OtherFlagToggleHandler(private val flagState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        UserPrefs.vibrateFlag = flag
        flagState.value = flag
    }
}
