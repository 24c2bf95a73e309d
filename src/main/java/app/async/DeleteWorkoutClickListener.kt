/*
 * Click listener for a history row. It shows a yes/no confirmation dialog and deletes the workout
 * at the stored position only if the user picks yes.
 */
package app.async

import android.view.View
import app.peltatro.CommonDialog
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity

class DeleteWorkoutClickListener(
    private val activity: AllHistoryActivity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        CommonDialog(
            activity,
            R.string.delete_this_workout,
            positiveCallback = { activity.deleteByPosition(position) },
            positiveTextResId = R.string.yes,
            negativeTextResId = R.string.no
        ).show()
    }

}
