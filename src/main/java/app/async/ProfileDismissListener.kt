/*
 * When the dialog on MyProfileActivity is dismissed, it refreshes the profile view and then starts
 * background work through UnitUtils.
 */
package app.async

import android.content.DialogInterface
import app.helper.UnitUtils
import alvinia.weightloss.loseweight.loseweightapp.activity.MyProfileActivity

internal class ProfileDismissListener(private val activity: MyProfileActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.binding.profileView.refresh()
        UnitUtils.startBackgroundWork(activity)
    }
}
