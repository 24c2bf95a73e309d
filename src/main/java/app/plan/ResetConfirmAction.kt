package app.plan

import androidx.activity.t_2
import app.plan2.ScreenEvent

class ResetConfirmAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        MainPlanFragment.getViewModel(this.fragment).dispatch(ScreenEvent.Retry.instance)
        t_2.k(
            this.fragment.requireContext(),
            t_2.n("", "")
        )
    }
}
