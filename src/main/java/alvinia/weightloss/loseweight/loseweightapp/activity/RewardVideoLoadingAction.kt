/*
 * Starts the reward video flow: it puts the dialog into its loading state, flags the dialog, then
 * hands the wait for the outcome to collectRewardResult in a coroutine.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alvinia.weightloss.loseweight.loseweightapp.activity.RewardDialogFragment.RewardState as RewardParts

internal class RewardVideoLoadingAction(
    private val dialog: RewardDialogFragment,
    private val scope: CoroutineScope,
    private val resultState: MutableState<RewardParts>,
) : () -> Unit {

    override fun invoke() {
        // The state becomes (0.5f, true) at once; collectRewardResult later resets it to (0f,
        // false) when no reward comes back.
        resultState.value = RewardParts(0.5f, true)
        with(dialog) {
            cancelOnDismiss = false
            // Stays true only while the video runs, because collectRewardResult clears it once
            // watchVideo returns.
            rewardEarned = true
            // The main dispatcher is used because the collector writes Compose state, dismisses
            // the dialog and shows a pudding.
            scope.launch(Dispatchers.Main) {
                collectRewardResult(this@with, resultState)
            }
        }
    }
}
