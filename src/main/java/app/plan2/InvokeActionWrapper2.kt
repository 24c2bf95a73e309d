package app.plan2

/**
 * SAM-style wrapper for action2.
 */
class InvokeActionWrapper2(private val action2: () -> Unit) : () -> Unit {
    /**
     * Exceptions from action2 reach the caller; nothing is caught here.
     */
    override fun invoke() = action2()
}
