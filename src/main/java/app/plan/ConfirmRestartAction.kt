package app.plan

import app.peltatro.CommonDialog
import app.plan2.DayPlan
import alvinia.weightloss.loseweight.loseweightapp.R

class ConfirmRestartAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        val size: Int = (MainPlanFragment.getViewModel(this.fragment).uiState.value as DayPlan).exercises.size
        val title: String = this.fragment.getString(
            R.string.ask_go_ahead,
            "${(size / 7) + 1}~${(size / 7) + 4}"
        )
        CommonDialog(
            context = this.fragment.requireContext(),
            message = title,
            positiveTextResId = R.string.yes,
            negativeTextResId = R.string.no,
            positiveCallback = PlanRangeAction(fragment = this.fragment, days = size)
        ).show()
    }
}
