/*
 * Callback that ignores its Boolean, applies step changes, then redraws the step views from the
 * step value read after those changes.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

class PlanInstructionRefreshHandler(private val activity: PlanInstructionActivity) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        activity.applyStepChanges()
        activity.updateStepViews(activity.viewModel.getStepFlow().value)
    }
}
