package app.plan2

// Runs the wrapped action.
class InvokeWrappedLambda(val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // Each call runs the wrapped action once; any exception it throws propagates.
        action()
    }
}
