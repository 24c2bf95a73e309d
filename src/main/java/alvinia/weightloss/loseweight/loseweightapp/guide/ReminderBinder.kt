package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.Fragment
import app.ui.binding.GuideReminderBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.FirstReminderPicker

class ReminderBinder : (Fragment) -> GuideReminderBinding {
    override fun invoke(fragment: Fragment): GuideReminderBinding {
        val view = fragment.requireView()
        var id = R.id.bottomContent
        val bottomContent = k1_2.r(view, R.id.bottomContent) as ComposeView?
        if (bottomContent != null) {
            id = R.id.guideReminderPicker
            val picker = k1_2.r(view, R.id.guideReminderPicker) as FirstReminderPicker?
            if (picker != null) {
                id = R.id.topContent
                val topContent = k1_2.r(view, R.id.topContent) as ComposeView?
                if (topContent != null) {
                    view as ConstraintLayout
                    return GuideReminderBinding(bottomContent, picker, topContent)
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }
}
