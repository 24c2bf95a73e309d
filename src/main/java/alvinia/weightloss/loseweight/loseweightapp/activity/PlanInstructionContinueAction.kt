/*
 * Handles a continue tap on the plan instruction screen by first saving the picked step. A timed
 * step shows a pudding through ShowPuddingAction and goes no further. Any other step dispatches
 * InstructionEvent.Continue and passes an exercise bundle to two t_2 calls.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import analytics.PlanAnalytics
import androidx.activity.t_2
import instruction.InstructionEvent

internal class PlanInstructionContinueAction(
    private val activity: PlanInstructionActivity,
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            // Runs before the branch, so the step is saved on both the timed and the untimed path.
            storeStep(pickState.value)
            if (pickState.value.isTimed()) {
                showPudding(ShowPuddingAction(this))
            } else {
                viewModel.dispatch(InstructionEvent.Continue)

                // The bundle is built once from the picked step's workoutStep, index and listType,
                // and the same bundle goes to both calls below.
                val bundle = with(pickState.value) {
                    PlanAnalytics.buildExerciseAnalytics(workoutStep, index, listType)
                }
                t_2.j(this, t_2.n("IG8Baxh1LV8RbEB0JXJ0", "L042Em0u"), bundle)
                t_2.h(this, t_2.n("P28Yaxp1Nl8SbCV0OHISXxxpJnN0", "ZU8ACGCl"), bundle)
            }
        }
    }
}
