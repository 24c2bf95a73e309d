package app.plan2

/**
 * SAM-style wrapper for a no-parameter action.
 */
class InvokeAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each call runs the wrapped action once; exceptions reach the caller.
        action.invoke()
    }
}
