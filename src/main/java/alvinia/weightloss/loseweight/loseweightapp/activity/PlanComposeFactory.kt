/*
 * Builds a PlanAttachAction from the ad provider and activity held by this object.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.runtime.DisposableEffectScope
import app.ads4.FourthAdProvider
import app.async.PlanAttachAction

internal class PlanComposeFactory(
    private val stateHolder: FourthAdProvider,
    private val activity: PlanInstructionActivity
) : (DisposableEffectScope) -> PlanAttachAction {

    /**
     * The DisposableEffectScope argument is not read. Each call returns a new action built from
     * the same two fields.
     */
    override fun invoke(p1: DisposableEffectScope): PlanAttachAction {
        val stateHolder = stateHolder
        val activity = activity
        return PlanAttachAction(
            adProvider = stateHolder,
            activity = activity
        )
    }
}
