package app.plan2

// Closes the fragment and notifies its listener, if one is set.
class OnCloseLambda(val viewModel: PlanFragment) : Function0<Unit> {
    /**
     * Closing happens before the listener is told; with no listener, it only closes.
     */
    override fun invoke() {
        viewModel.close()
        viewModel.listener?.onPlanAction()
    }
}
