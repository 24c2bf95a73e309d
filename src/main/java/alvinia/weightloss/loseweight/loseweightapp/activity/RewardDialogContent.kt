package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * The reward dialog's body: watching the video unlocks once (the button shows loading until the
 * ad answers), unlocking opens the purchase page, and cancel closes the dialog.
 */
@Composable
fun RewardDialogContent(dialog: RewardDialogFragment) {
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf(RewardDialogFragment.RewardState(0f, false)) }
    RewardVideoScreen(
        state = state.value,
        onWatchClick = RewardVideoLoadingAction(dialog, scope, state),
        onUnlockClick = RewardVideoCancelAction(dialog),
        onCancelClick = RewardVideoRetryAction(dialog)
    )
}
