package app.ui2

import android.view.KeyEvent

class KeyEventHandler(
    @JvmField val state: m2_2,
    @JvmField val selectionManager: t0.a0_2
) : (x1.b_2) -> Boolean {
    override fun invoke(event: x1.b_2): Boolean {
        val keyEvent: KeyEvent = event.a
        var handled = false
        // Key code 4 is the back key; clear the selection when it is released.
        if (state.a() == h0_2.Selection && keyEvent.keyCode == 4 && x1.c_2.m(keyEvent) == 1) {
            selectionManager.g(null)
            handled = true
        }
        // Returns true only when the selection was cleared, so every other key event is left
        // unhandled.
        return handled
    }
}
