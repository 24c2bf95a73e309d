/*
 * A callable click handler that starts the guide activity from the context it was given.
 */
package app.debug

import android.content.Context
import intents.IntentUtils
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity

class GuideNavigator(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(IntentUtils.createIntent(context, GuideActivity::class.java))
    }
}
