package app.plan

import app.peltatro.CommonDialog
import alvinia.weightloss.loseweight.loseweightapp.R

class ResetDialogAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        CommonDialog(
            context = this.fragment.requireContext(),
            titleResId = R.string.restart_plan_ask,
            messageResId = R.string.reset_progress_0,
            positiveTextResId = R.string.yes,
            negativeTextResId = R.string.no,
            positiveCallback = ResetConfirmAction(fragment = this.fragment)
        ).show()
    }
}
