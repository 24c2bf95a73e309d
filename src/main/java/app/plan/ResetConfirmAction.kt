package app.plan

import androidx.activity.t_2
import app.plan2.ScreenEvent

class ResetConfirmAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        MainPlanFragment.getViewModel(this.fragment).onEvent(ScreenEvent.Retry)
        t_2.k(
            this.fragment.u0(),
            t_2.n("", "")
        )
    }
}
