/*
 * Shows the recent weights section inside a ComposeDialog, and the section's onRecompose callback
 * closes the activity. A click on an item runs RecentDetailPlanCoroutine with this activity and
 * the item in lifecycleScope, so that work is cancelled once the activity is destroyed.
 */
package alvinia.weightloss.loseweight.loseweightapp.dis

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.async.ComposeContainerActivity
import app.dis.RecentWeightsSection
import app.ui.setComposeContent
import theme.ComposeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.AppUtils

class RecentDetailActivity : ComposeContainerActivity() {
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setComposeContent {
            ComposeDialog {
                // The item and a null third argument are passed straight to the coroutine, and
                // nothing here waits for its result.
                RecentWeightsSection(
                    onRecompose = { finish() },
                    onItemClick = { item ->
                        @Suppress("UNCHECKED_CAST")
                        lifecycleScope.launch(block = RecentDetailPlanCoroutine(this@RecentDetailActivity, item, null) as suspend CoroutineScope.() -> Unit)
                    })
            }
        }
    }

    override fun setupStatusBar() {
        AppUtils.setTransparentStatusBar(this)
    }
}
