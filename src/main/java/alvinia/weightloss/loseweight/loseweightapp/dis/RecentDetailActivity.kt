package alvinia.weightloss.loseweight.loseweightapp.dis

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.async.ComposeContainerActivity
import screen.RecentWeightsSection
import content.setComposeContent
import theme.ComposeDialog
import kotlinx.coroutines.launch
import utils.AppUtils

class RecentDetailActivity : ComposeContainerActivity() {
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setComposeContent {
            ComposeDialog {
                RecentWeightsSection(
                    onBackClick = { finish() },
                    itemUpdate = { item ->
                        lifecycleScope.launch {
                            RecentDetailCoroutine(this@RecentDetailActivity, item)
                        }
                    })
            }
        }
    }

    override fun setupStatusBar() {
        AppUtils.setTransparentStatusBar(this)
    }
}
