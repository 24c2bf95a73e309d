/*
 * Shows the insight articles in Compose, starting from an empty list. A tap passes the row's key
 * to InsightsDetailsLauncher as the insight id, and back closes the screen.
 */
package alvinia.weightloss.loseweight.loseweightapp.insight

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.async.BaseActivity
import app.dis.ExerciseItem
import app.insight.getInsightList
import app.insight.renderInsights
import app.ui.setComposeContent
import kotlinx.coroutines.launch

/**
 * The list of insight articles; a tap opens the article, and each visit reloads which ones are
 * read.
 */
class InsightsListActivity : BaseActivity() {

    private val articles = mutableStateOf<List<ExerciseItem>>(emptyList())

    override fun getLayoutId(): Int = 0

    override fun initView() {
        setComposeContent {
            renderInsights(
                articles = articles.value,
                onSelect = { InsightsDetailsActivity.InsightsDetailsLauncher.start(this, it.key) },
                onBack = { finish() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, not once in initView, so changes made while an
        // article was open appear on return.
        lifecycleScope.launch {
            articles.value = getInsightList()
        }
    }
}
