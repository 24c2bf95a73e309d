package app.bmi.ui

import androidx.compose.runtime.Composer
import workout.storage.DecimalRounder
import androidx.compose.ui.Modifier

// Re-runs the progress bar when its recompose scope is invalidated.
class ProgressContentComposable(
    @JvmField val changed: Int,
    @JvmField val modifier: Modifier,
    @JvmField val content: () -> Float,
) : (Composer, Int) -> Unit {
    override fun invoke(o1: Composer, o2: Int) {
        // OR-ing 1 into the saved flags marks the call as forced, so the progress bar redraws
        // instead of being skipped.
        replayComposable(o1, DecimalRounder.updateChangedFlags(changed or 1)) { progressBar(modifier, content) }
    }
}
