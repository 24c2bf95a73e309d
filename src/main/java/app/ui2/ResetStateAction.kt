/*
 * Dismisses the bubble state when invoked and always returns true.
 */
package app.ui2

import app.bubble.BubbleState

class ResetStateAction(private val state: BubbleState) : () -> Boolean {

    override fun invoke(): Boolean {
        state.dismiss()
        return true
    }
}
