/*
 * Handles key events for a legacy text field. When the field is showing selection handles, a
 * back-key release clears the selection through the selection manager and the event is reported as
 * consumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui2

import android.view.KeyEvent
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

class KeyEventHandler(
    @JvmField val state: LegacyTextFieldState,
    @JvmField val selectionManager: TextFieldSelectionManager
) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val keyEvent: KeyEvent = event.nativeKeyEvent
        var handled = false
        // Key code 4 is the back key; clear the selection when it is released.
        if (state.handleState == HandleState.Selection && keyEvent.keyCode == 4 && event.type == KeyEventType.KeyUp) {
            selectionManager.deselect(null)
            handled = true
        }
        // Returning false for every other event leaves it free to reach other key handlers.
        return handled
    }
}
