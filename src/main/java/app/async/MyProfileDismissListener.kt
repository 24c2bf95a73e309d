/*
 * When a profile dialog closes, it redraws the profile view and then starts background work
 * through UnitUtils for the profile activity.
 */
package app.async

import android.content.DialogInterface
import app.helper.UnitUtils
import alvinia.weightloss.loseweight.loseweightapp.activity.MyProfileActivity

class MyProfileDismissListener(private val activity: MyProfileActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.binding.profileView.refresh()
        UnitUtils.startBackgroundWork(activity)
    }

}
