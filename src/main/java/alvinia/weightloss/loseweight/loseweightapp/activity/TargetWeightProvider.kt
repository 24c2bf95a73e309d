package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseDialogFragment
import app.plan2.AdjustEvent

/** When an exercise's detail closes, the plan day is read again, so an edited exercise shows. */
class TargetWeightProvider(
    private val activity: PlanInstructionActivity
) : ExerciseDialogFragment.ExerciseDialogListener {
    override fun onDismiss() {
        activity.viewModel.dispatch(AdjustEvent.Save.instance)
    }
}
