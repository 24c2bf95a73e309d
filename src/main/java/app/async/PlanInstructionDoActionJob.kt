/*
 * Runs as a suspend block that opens the workout screen from the plan instruction activity. It
 * counts a screen switch, may wait for an interstitial ad and for the activity to resume, then
 * launches DoActionActivity through the activity's result launcher with extras read from the view
 * model, and sends an Undo adjust event.
 */
package app.async

import android.content.Intent
import androidx.activity.t_2
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity
import app.plan2.AdjustEvent
import app.ads4.AdGate
import app.ads4.HomeSwitchAdHelper
import app.ads4.InterstitialAds

class PlanInstructionDoActionJob(
    private val activity: PlanInstructionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The counter goes up on every run, before any ad check.
        HomeSwitchAdHelper.switchCount++
        if (!AdGate.canShowAd()) {
            // Suspends until resumed only when AdGate.canShowAd is false and awaitShown returns
            // true; otherwise launching follows at once.
            if (InterstitialAds.instance.awaitShown(activity)) {
                // Waits until the activity is resumed again before starting the workout
                activity.lifecycle.withResumed(StartDoActionEmptyBlock())
            }
        }
        // Extras are taken from stepFlow's current value at this moment and are not updated later.
        val intent = Intent(activity, DoActionActivity::class.java).apply {
            putExtra(
                t_2.n(
                    "",
                    ""
                ),
                activity.viewModel.stepFlow.value.workoutId
            )
            putExtra(
                t_2.n(
                    "",
                    ""
                ),
                activity.viewModel.workoutIdExtra
            )
            putExtra(
                t_2.n(
                    "",
                    ""
                ),
                activity.viewModel.stepFlow.value.target
            )
            putExtra(
                t_2.n(
                    "",
                    ""
                ),
                activity.viewModel.stepFlow.value.completed
            )
        }

        activity.planInstructionLauncher.launch(intent)
        // Sent right after the launch is requested, not after the result returns.
        activity.viewModel
            .send(AdjustEvent.Undo.instance)
    }
}
