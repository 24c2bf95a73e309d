package screen

import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.plan2.AdjustEvent
import kotlinx.coroutines.CoroutineScope

/** Small helpers of the plan instruction screen. */
object ScreenHelpers {
    /** The screen's lifecycle scope: its work is cancelled when the screen is destroyed. */
    fun coroutineScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** Back on screen (maybe from the purchase page): the ad-free flag is read again. */
    fun checkRewardOnResume(activity: PlanInstructionActivity) {
        activity.viewModel.dispatch(AdjustEvent.RefreshAdFree.instance)
    }
}
