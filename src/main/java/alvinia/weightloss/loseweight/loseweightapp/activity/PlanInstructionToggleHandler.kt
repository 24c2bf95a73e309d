package alvinia.weightloss.loseweight.loseweightapp.activity

import app.plan2.AdjustEvent

/** The warm-up switch of the plan day screen. */
class PlanInstructionToggleHandler(private val activity: PlanInstructionActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.viewModel.dispatch(AdjustEvent.Step(enabled))
    }
}
