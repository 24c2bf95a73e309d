/*
 * Wraps a PlanState callback as a no-argument action that always sends PlanState.Start.INSTANCE.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

class OptionSelectAction(
    private val onClick: (PlanState) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(PlanState.Start.INSTANCE)
    }
}
