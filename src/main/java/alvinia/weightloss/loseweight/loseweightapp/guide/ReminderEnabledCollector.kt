package alvinia.weightloss.loseweight.loseweightapp.guide

import app.bmi.ui.GuideFlag
import kotlinx.coroutines.flow.FlowCollector

class ReminderEnabledCollector(
    private val fragment: GuideReminderFragment,
) : FlowCollector<GuideFlag> {
    override suspend fun emit(value: GuideFlag) {
        val enabled = value.enabled

        if (enabled) {
            fragment.binding.reminderPicker.alpha = 0.5f
        } else {
            fragment.binding.reminderPicker.alpha = 1f
        }

        fragment.binding.reminderPicker.enableTouch = !enabled
    }
}
