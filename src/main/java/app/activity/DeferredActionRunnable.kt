package app.activity

import android.app.Activity
import alvinia.weightloss.loseweight.loseweightapp.R
import com.cytevex.widget.pudding.Pudding
import com.cytevex.widget.pudding.PuddingView

/**
 * A step that a screen posts to run later, picked by [action]:
 * 0 closes the screen the way the back key does (the text-to-speech guide, once its engine is set);
 * 5 shows the network-error tip (a purchase check that could not reach the store).
 */
class DeferredActionRunnable(private val activity: Activity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> activity.onBackPressed()
            5 -> Pudding.a(Pudding.b(activity, action = { dialog: PuddingView ->
                dialog.hide()
                dialog.setTitle(activity.getString(R.string.toast_network_error, ""))
            }))
        }
    }
}
