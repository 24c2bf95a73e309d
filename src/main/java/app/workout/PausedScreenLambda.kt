/*
 * Wraps the picker content in ComposeDialog.Content; the content lambda is built and invoked
 * inside that block, so it composes within the dialog's scope.
 */
package app.workout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import theme.ComposeDialog
import alvinia.weightloss.loseweight.loseweightapp.doaction.PickerBottomSheetFragment

class PausedScreenLambda(
    private val owner: PickerBottomSheetFragment,
    private val composeView: ComposeView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeDialog.Content { PausedScreenContentLambda(owner, composeView)() }
    }
}
