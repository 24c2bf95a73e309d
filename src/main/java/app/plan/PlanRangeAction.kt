package app.plan

import androidx.activity.t_2
import app.plan2.ScreenEvent

class PlanRangeAction(private val fragment: MainPlanFragment, private val days: Int) : () -> Unit {
    override fun invoke() {
        MainPlanFragment.getViewModel(this.fragment).dispatch(ScreenEvent.Dismiss.instance)
        val eventName: String = t_2.n("", "")
        val week: Int = this.days / 7
        t_2.j(
            this.fragment.requireContext(),
            eventName,
            "${week}_${week + 4}"
        )
    }
}
