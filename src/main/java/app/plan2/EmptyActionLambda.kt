package app.plan2

// Action that does nothing.
object EmptyActionLambda : Function0<Unit> {
    /**
     * Shared singleton for callers that need a callback with no effect.
     */
    override fun invoke() {}
}
