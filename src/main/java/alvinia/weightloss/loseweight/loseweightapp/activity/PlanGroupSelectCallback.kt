/*
 * Reacts to a value picked in WeightPickerDialog for one plan group by dispatching
 * AdjustEvent.Undo with the group id and that value to the activity's view model. When the group
 * is partly done, a confirmation dialog comes first.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.lifecycle.lifecycleScope
import app.peltatro.CommonDialog
import app.plan2.AdjustEvent
import app.plan2.WeightPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.R
import kotlinx.coroutines.launch

class PlanGroupSelectCallback(
    private val activity: PlanInstructionActivity,
    private val groupId: Int
) : WeightPickerDialog.OnValueSelectedListener {
    override fun onValueSelected(inputAge: Int) {
        val extras = activity.viewModel.state.value.extras
        // Check if group progress is between 1 and 99
        if (extras != null && extras.percent() in 1..99) {
            CommonDialog(
                activity,
                R.string.reset_group_tip,
                null,
                null,
                null,
                R.string.OK,
                R.string.cancel,
                positiveCallback = {
                activity.lifecycleScope.launch {
                    activity.viewModel.dispatch(AdjustEvent.Undo(groupId, inputAge))
                }
            }).show()
        } else {
            activity.viewModel.dispatch(
                AdjustEvent.Undo(
                    groupId,
                    inputAge
                )
            )
        }
    }
}
