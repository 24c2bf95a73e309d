/*
 * Forwards a send request to the activity's view model as InstructionEvent.Send.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import instruction.InstructionEvent

internal class PlanInstructionSendAction(private val activity: PlanInstructionActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.dispatch(InstructionEvent.Send)
    }
}
