/*
 * Composable content for the picker bottom sheet: it collects the fragment's view-model state and
 * renders WorkoutSettingsScreen with it, recomposing whenever that state emits.
 */
package app.workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import alvinia.weightloss.loseweight.loseweightapp.doaction.PickerActionsListener
import alvinia.weightloss.loseweight.loseweightapp.doaction.PickerBottomSheetFragment

class PausedScreenContentLambda(
    private val owner: PickerBottomSheetFragment,
    private val composeView: ComposeView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh listener is built on every recomposition, bound to the owner fragment and the
        // host view.
        val listener = PickerActionsListener(owner, composeView)
        val exercise by owner.viewModel.state.collectAsState()
        WorkoutSettingsScreen(exercise, listener)
    }
}
