package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.bmi.ui.planActions

class GuideResultContent(
    private val activity: GuideResultActivity,
    private val title: String,
) {

    @Composable
    operator fun invoke() {
        val state by activity.viewModel.state.collectAsState()
        t_2.n("", "")
        t_2.n("", "")
        val scope = rememberCoroutineScope()
        planActions(
            state,
            BackPressAction(activity),
            LaunchResultAction(scope, activity, title)
        )
    }
}
