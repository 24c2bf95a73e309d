package reinstall

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The app's files are damaged: opens the app's store page so that the user can install it again,
 * and closes the app.
 */
class ReinstallClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.finish()
    }
}
