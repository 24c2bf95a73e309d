/*
 * Collects the view model's events and asks the ad provider to load an ad for this activity each
 * time a Cancel event arrives.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import app.ads4.FourthAdProvider
import app.plan2.ConfirmEvent
import app.ui2.UiHelpers

internal suspend fun PlanInstructionActivity.loadPlan(stateHolder: FourthAdProvider) {
    val events = viewModel.events
    UiHelpers.collectFlowSuspending(events) {
        // Compared by equality with the single Cancel instance. Other events are ignored.
        if (it == ConfirmEvent.Cancel.instance) {
            stateHolder.loadAd(this)
        }
    }
}
