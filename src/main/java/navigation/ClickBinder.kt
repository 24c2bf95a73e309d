package navigation

import android.app.Activity
import app.iap.IntentHelper
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity

/** Where the purchase page that ends the guide leads: the main screen. */
object ClickBinder {
    @JvmStatic
    fun launch(activity: Activity) {
        activity.startActivity(IntentHelper.createIntent(activity, MainActivity::class.java))
    }
}
