/*
 * Collects the view model's events and, for each Confirm event, shows an alert toast with the
 * load-failed message. The events flow has no other effect here.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import app.plan2.ConfirmEvent
import app.ui2.UiHelpers
import com.cytevex.widget.pudding.Pudding
import alvinia.weightloss.loseweight.loseweightapp.R

internal suspend fun PlanInstructionActivity.observeLoadError() {
    val events = viewModel.events
    UiHelpers.collectFlowSuspending(events) { event: ConfirmEvent ->
        if (event is ConfirmEvent.Confirm) {
            Pudding.a_2.c(
                this,
                getString(R.string.step2_load_failed_toast),
                R.drawable.icon_toast_alert
            )
        }
    }
}
