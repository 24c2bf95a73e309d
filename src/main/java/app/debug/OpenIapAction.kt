package app.debug

import android.content.Context
import androidx.activity.ActivityHelpers
import app.iap.IapManager
import alvinia.weightloss.loseweight.loseweightapp.activity.IAPActivity

class OpenIapAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            IapManager.createIntent(
                context,
                IAPActivity::class.java,
                Pair(ActivityHelpers.decodeString("", ""), 1),
                Pair(ActivityHelpers.decodeString("", ""), ActivityHelpers.decodeString("", "")),
            ),
        )
    }
}
