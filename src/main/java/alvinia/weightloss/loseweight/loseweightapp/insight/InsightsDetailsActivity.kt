/*
 * Opens one insight article from the id in the launching intent. The article list is loaded and
 * searched on Dispatchers.IO, and the match is put into the Compose state [entry]. Only after that
 * is f_2.e called on lifecycleScope with an InsightsDetailsCollector for the same article. An id
 * with no match closes the screen.
 */
package alvinia.weightloss.loseweight.loseweightapp.insight

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.async.BaseActivity
import app.insight.DetailsContent
import app.insight.InsightEntry
import app.insight.InsightRepository
import app.insight.getInsightList
import app.ui.setComposeContent
import ko.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One insight article, found by the id that [InsightsDetailsLauncher.start] passes; opening it
 * marks it read.
 */
class InsightsDetailsActivity : BaseActivity() {

    /** Set once the article has been marked read. */
    var isLocked = false

    /**
     * Stays null until the lookup finishes, and the Compose content draws nothing while it is
     * null.
     */
    private val entry = mutableStateOf<InsightEntry?>(null)

    /**
     * Returns 0 because the screen's content is set with setComposeContent in initView, not from a
     * layout resource.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {
        setComposeContent {
            entry.value?.let { DetailsContent(it) }
        }
        // -1 is used when the extra is absent, so the lookup then matches only an article whose id
        // is -1.
        val id = intent.getLongExtra(EXTRA_ID, -1L)
        lifecycleScope.launch {
            val insight = withContext(Dispatchers.IO) {
                // getInsightList loads the articles on first use.
                getInsightList()
                InsightRepository.articles.firstOrNull { it.insightId == id }
            }
            // If no article has this id, the activity finishes instead of staying blank.
            if (insight == null) {
                finish()
                return@launch
            }
            entry.value = insight
            // This runs after [entry] is set, so the collector gets the article that is on screen.
            f_2.e(lifecycleScope, null, 0, InsightsDetailsCollector(this@InsightsDetailsActivity, insight, null), 3)
        }
    }

    /** Opens the article with an insight id. */
    class InsightsDetailsLauncher {
        companion object {
            @JvmStatic
            fun start(activity: Activity, insightId: Long) {
                // The id travels as a Long extra under EXTRA_ID, and initView reads it back with
                // getLongExtra.
                activity.startActivity(Intent(activity, InsightsDetailsActivity::class.java).putExtra(EXTRA_ID, insightId))
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "insight_id"

        @JvmField
        val launcher = InsightsDetailsLauncher()
    }
}
