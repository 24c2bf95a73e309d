package app.debug

import android.content.Context
import app.iap.IapManager
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideResultActivity

internal class StartGuideResultAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            IapManager.createIntent(
                context,
                GuideResultActivity::class.java
            )
        )
    }
}
