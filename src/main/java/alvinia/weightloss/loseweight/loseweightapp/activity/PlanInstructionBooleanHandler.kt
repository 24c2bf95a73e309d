/*
 * Callback that ignores its Boolean, starts reloadPlan in a coroutine without waiting for it, and
 * at once redraws the step views from the step flow's current value.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import app.tts.TtsUtils
import kotlinx.coroutines.launch

class PlanInstructionBooleanHandler(private val activity: PlanInstructionActivity) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        TtsUtils.getLifecycleScope(activity).launch {
            activity.reloadPlan()
        }
        activity.updateStepViews(activity.viewModel.getStepFlow().value)
    }
}
