package app.plan

class MainPlanFragmentProvider(
    private val fragment: MainPlanFragment,
) : () -> MainPlanFragment {
    override fun invoke() = fragment
}
