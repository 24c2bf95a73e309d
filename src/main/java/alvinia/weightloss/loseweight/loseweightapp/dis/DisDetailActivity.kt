/*
 * Shows the exercises for a category picked by an integer extra. The extra selects a topic string,
 * that topic goes to two t_2 calls, and then an ExerciseScreen is drawn inside a ComposeDialog
 * using the same integer. Going back finishes the activity, and choosing an item starts
 * PlanInstructionActivity with that item's key as an extra.
 */
package alvinia.weightloss.loseweight.loseweightapp.dis

import android.content.Intent
import android.os.Bundle
import androidx.activity.t_2
import app.async.ComposeContainerActivity
import app.dis.ExerciseScreen
import app.ui.setComposeContent
import theme.ComposeDialog
import utils.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity

class DisDetailActivity : ComposeContainerActivity() {
    companion object {
        @JvmField
        val EXTRA_TYPE = t_2.n("", "")
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // A missing extra reads as 0, which no branch below lists, so it takes the else result.
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        // Only 1 to 11 and 1000 have their own topic, so a value such as 12 falls to else.
        val topic = when (type) {
            1000 -> t_2.n("", "")
            1 -> t_2.n("", "")
            2 -> t_2.n("", "")
            3 -> t_2.n("", "")
            4 -> t_2.n("", "")
            5 -> t_2.n("", "")
            6 -> t_2.n("", "")
            7 -> t_2.n("", "")
            8 -> t_2.n("", "")
            9 -> t_2.n("", "")
            10 -> t_2.n("", "")
            11 -> t_2.n("", "")
            else -> ""
        }
        t_2.j(this, t_2.n("", ""), topic)
        t_2.h(this, t_2.n("", ""), topic)
        setComposeContent {
            ComposeDialog {
                ExerciseScreen(
                    type = type,
                    onBack = { finish() },
                    onItemClick = { item ->
                        val intent = Intent(this@DisDetailActivity, PlanInstructionActivity::class.java)
                        intent.putExtra(t_2.n("", ""), item.key)
                        startActivity(intent)
                    },
                )
            }
        }
    }

    override fun setupStatusBar() {
        AppUtils.setTransparentStatusBar(this)
    }
}
