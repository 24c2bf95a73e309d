/*
 * Opens ExerciseDialogFragment for a tapped ActionRecord. It passes the record's frames, label,
 * tag, count and flags, plus whether the current workout id counts as long duration, and sets a
 * TargetWeightProvider as the fragment's listener.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.t_2
import sq.ActionRecord
import app.fitness.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseDialogFragment

class ShowActionDetailLambda(
    private val activity: PlanInstructionActivity
) : (ActionRecord) -> Unit {
    override fun invoke(
        record: ActionRecord
    ) {
        val fragment = ExerciseDialogFragment.newInstance(
            record.startFrame, record.label, record.tag,
            record.frames, record.count,
            AppUtils.isLongDuration(activity.viewModel.state.value.workoutId),
            record.flags
        )

        fragment.show(
            activity.supportFragmentManager,
            t_2.n("BW4ybzFkP2ENb2c=", "YVlTnV9R")
        )
        fragment.listener = TargetWeightProvider(activity)
    }
}
