package app.plan2

/**
 * Action that does nothing.
 */
object EmptyAction2 : () -> Unit {
    /**
     * One shared instance for callers that need a callback without any effect.
     */
    override fun invoke() = Unit
}
