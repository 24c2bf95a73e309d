/*
 * On dialog dismissal, it refreshes the profile view of MyProfileActivity, without the background
 * work that ProfileDismissListener also starts.
 */
package app.async

import android.content.DialogInterface
import alvinia.weightloss.loseweight.loseweightapp.activity.MyProfileActivity

internal class ProfileRefreshDismissListener(private val activity: MyProfileActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.binding.profileView.refresh()
    }
}
