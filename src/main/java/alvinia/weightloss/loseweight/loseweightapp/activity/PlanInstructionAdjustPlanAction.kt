/*
 * Opens AdjustPlanActivity through the activity's adjustLauncher, so any result it returns goes to
 * that launcher's registered callback.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Intent
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanActivity

internal class PlanInstructionAdjustPlanAction(
    private val activity: PlanInstructionActivity,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, AdjustPlanActivity::class.java)
        activity.adjustLauncher.launch(intent)
    }
}
