/*
 * Opens WeightPickerDialog for one plan group. The current value goes into the dialog's arguments
 * Bundle under a fixed key, and a PlanGroupSelectCallback built with the group id receives the
 * chosen value.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.os.Bundle
import androidx.activity.t_2
import app.plan2.WeightPickerDialog

class ShowPlanPickerDialog(
    private val activity: PlanInstructionActivity
) : (Int, Int) -> Unit {
    override fun invoke(groupId: Int, currentInputAge: Int) {
        val age = currentInputAge
        
        // Show WeightPickerDialog with groupId
        val dialog = WeightPickerDialog()
        
        // Store the current age
        val args = Bundle()
        args.putInt(t_2.n("K3UYQwxjLmU=", "tXLy2AbP"), age)
        dialog.arguments = args
        
        dialog.listener = PlanGroupSelectCallback(activity, groupId)
        dialog.show(activity.supportFragmentManager, t_2.n("VXJddURfMWUVdCJuZw==", "WC224B9b"))
    }
}
