package app.plan2

import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanFragment

/**
 * SAM-style wrapper for stopping the plan.
 *
 * @param viewModel the plan screen's fragment.
 */
class StopPlanAction(private val viewModel: AdjustPlanFragment) : () -> Unit {
    override fun invoke() {
        // Delegates straight to the fragment; this wrapper keeps no state.
        viewModel.stopPlan()
    }
}
