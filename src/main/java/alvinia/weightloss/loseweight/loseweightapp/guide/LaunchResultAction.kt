package alvinia.weightloss.loseweight.loseweightapp.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchResultAction(
    private val scope: CoroutineScope,
    private val activity: GuideResultActivity,
    private val withFlagLabel: String
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            resultCoroutine(
                activity = activity,
                withFlagLabel = withFlagLabel
            )
        }
    }
}
