package app.workout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import alvinia.weightloss.loseweight.loseweightapp.doaction.PickerBottomSheetFragment

class PausedScreenLambda(
    private val owner: PickerBottomSheetFragment,
    private val composeView: ComposeView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeDialog.setContent(content = PausedScreenContentLambda(owner, composeView))
    }
}
