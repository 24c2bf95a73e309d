package app.async

import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import androidx.compose.runtime.DisposableEffectResult
import app.ads4.FourthAdProvider

/** Ends the plan screen's banner when the banner leaves the composition. */
class PlanAttachAction(
    private val adProvider: FourthAdProvider,
    private val activity: PlanInstructionActivity,
) : DisposableEffectResult {
    override fun dispose() {
        adProvider.destroyAd(activity)
    }
}
