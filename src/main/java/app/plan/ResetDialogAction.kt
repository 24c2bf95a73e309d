package app.plan

import app.peltatro.CommonDialog
import alvinia.weightloss.loseweight.loseweightapp.R

class ResetDialogAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        CommonDialog(
            context = this.fragment.u0(),
            title = R.string.restart_plan_ask,
            message = R.string.reset_progress_0,
            yesText = R.string.yes,
            noText = R.string.no,
            block = ResetConfirmAction(fragment = this.fragment)
        ).show()
    }
}
