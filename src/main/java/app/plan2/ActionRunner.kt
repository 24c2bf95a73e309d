package app.plan2

/**
 * SAM-style wrapper invoking an action.
 */
class ActionRunner(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the action on each call; exceptions reach the caller.
     */
    override fun invoke() {
        action.invoke()
    }
}
