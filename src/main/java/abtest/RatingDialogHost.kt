package abtest

import alvinia.weightloss.loseweight.loseweightapp.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Asks the user to rate the app in the store, at most once. */
class RatingDialogHost(val activity: Activity) {

    private val prefs = activity.getSharedPreferences("rating_sp", Context.MODE_PRIVATE)

    /** Shows the prompt over [fragment]'s screen unless it was shown before. */
    fun show(fragment: Fragment) {
        if (fragment.isAdded) checkOnResume(fragment.requireActivity())
    }

    /** Shows the prompt over [host] unless it was shown before. */
    fun checkOnResume(host: Activity) {
        if (host.isFinishing || prefs.getBoolean("rating_shown", false)) return
        prefs.edit().putBoolean("rating_shown", true).apply()
        AlertDialog.Builder(host)
            .setMessage(R.string.rate_text_menlose2)
            .setPositiveButton(R.string.yes) { _, _ -> openStore(host) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun openStore(host: Activity) {
        try {
            host.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
