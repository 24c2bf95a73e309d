/*
 * Closes the plan instruction activity when invoked as a callback.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

internal class PlanInstructionFinishAction(private val activity: PlanInstructionActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
