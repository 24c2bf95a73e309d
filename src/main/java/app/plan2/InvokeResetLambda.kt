package app.plan2

/**
 * Only closes the fragment; unlike OnCloseLambda, it does not notify the listener.
 */
class InvokeResetLambda(val viewModel: PlanFragment) : Function0<Unit> {
    override fun invoke() {
        viewModel.close()
    }
}
