/*
 * Saves a toggle as the sound flag, mirrors it into the UI state, then copies that state into the
 * subscription switch.
 */
package app.debug

import androidx.compose.runtime.MutableState
import abtest.IapManager

class FlagToggleHandler(private val flagState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        UserPrefs.soundFlag = flag
        flagState.value = flag
        IapManager.subscriptionEnabled = flagState.value
    }
}
