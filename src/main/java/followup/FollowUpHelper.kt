package followup

import android.app.Activity
import android.content.Context
import android.widget.Toast
import alvinia.weightloss.loseweight.loseweightapp.R

/** Tells the user, after the purchase page came back with a purchase, that the plan goes on. */
class FollowUpHelper(private val context: Context) {
    fun show(activity: Activity) {
        if (activity.isFinishing) return
        Toast.makeText(context, R.string.unlocked_successfully_start_now, Toast.LENGTH_SHORT).show()
    }
}
