package app.plan

import app.ads4.HomeSwitchAdHelper
import android.content.Intent
import android.os.Bundle
import androidx.activity.t_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import app.plan2.PlanFragment
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity

class PlanDialogCallback(private val fragment: MainPlanFragment) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, showDialog: Boolean, dialogOption: Boolean) {
        if (showDialog) {
            val planFragment = PlanFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(t_2.n("", ""), dialogOption)
                }
                listener = PlanSelectionCallback(fragment, position)
            }
            planFragment.show(fragment.parentFragmentManager, t_2.n("", ""))
            return
        }

        fragment.lifecycleScope.launch {

            val shown = HomeSwitchAdHelper.instance.onHomeSwitch(fragment.requireActivity())
            if (shown) {
                // wait until the fragment is resumed again before navigating
                fragment.lifecycle.withResumed { }
            }

            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    PlanInstructionActivity::class.java
                ).apply {
                    val workout = MainPlanFragment.getViewModel(fragment).dayPlan.value.workout
                    putExtra(
                        t_2.n("", ""),
                        workout?.timestamp
                    )
                    putExtra(t_2.n("", ""), position)
                })
        }
    }
}
