/*
 * Confirm handler that passes the current page, whether the action list is empty, and the enabled
 * flag, read from the state at click time.
 */
package app.plan2

class ConfirmLambda(private val onConfirm: (Int, Boolean, Boolean) -> Unit, private val state: ActionListState, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        this.onConfirm.invoke(this.state.page, this.state.actions.isEmpty(), this.enabled)
    }
}
