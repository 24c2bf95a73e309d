/*
 * Shows an ad from the FourthAdProvider into the ViewGroup it is called with, unless the workout
 * step is hidden.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.view.ViewGroup
import app.ads4.FourthAdProvider
import app.plan2.WorkoutStep

internal class AttachPlanViewAction(
    private val state: WorkoutStep,
    private val stateHolder: FourthAdProvider,
    private val activity: PlanInstructionActivity
) : (ViewGroup) -> Unit {

    override fun invoke(p1: ViewGroup) {
        // The hidden flag is read on each call, so one action object follows later changes to the
        // step.
        if (!state.hidden) {
            stateHolder.showAd(activity, p1)
        }
    }
}
