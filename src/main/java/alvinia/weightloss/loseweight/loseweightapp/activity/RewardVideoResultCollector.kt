package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.cytevex.widget.pudding.Pudding
import ui.PuddingDefaults
import alvinia.weightloss.loseweight.loseweightapp.activity.RewardDialogFragment.RewardState as RewardParts

/**
 * Waits for the reward ad's verdict and drives the dialog state.
 *
 * Reward earned → dismiss the dialog. No reward → switch the dialog to its failed state
 * and show a notice.
 */
internal suspend fun collectRewardResult(
    dialog: RewardDialogFragment,
    resultState: MutableState<RewardParts>,
) {
    val rewarded = dialog.listener?.watchVideo()
    dialog.rewardEarned = false
    if (rewarded == true) {
        dialog.dismissDialog()
    } else {
        resultState.value = RewardParts(0f, false)
        val context = dialog.context
        if (context is Activity) {
            Pudding.a(Pudding.b(context, dialog.loadFailedTip, PuddingDefaults, 4))
        }
    }
}
