/*
 * Applies edits to the current training step. Timed steps go through showActionDialog, whose
 * callback shows a Pudding toast and sends AdjustEvent.Save; other steps call applyStepChanges at
 * once.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import com.cytevex.widget.pudding.Pudding
import app.async.UnlockedToastConfigurer
import app.plan2.AdjustEvent

class PlanInstructionUpdateAction(private val activity: PlanInstructionActivity) : () -> Unit {
    override fun invoke() {
        // Read once up front. Both branches hand this same object to updateStepViews, even though
        // the dialog callback may run later.
        val mSingleTrainingStep = activity.viewModel.getStepFlow().value
        if (mSingleTrainingStep.isTimed) {
            activity.showActionDialog {
                Pudding.a(
                    Pudding.a_2.b(
                        activity,
                        null,
                        UnlockedToastConfigurer,
                        6
                    )
                )
                activity.viewModel.send(AdjustEvent.Save.instance)
            }
        } else {
            activity.applyStepChanges()
        }
        activity.updateStepViews(mSingleTrainingStep)
    }
}
