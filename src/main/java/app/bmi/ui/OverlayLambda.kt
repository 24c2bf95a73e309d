package app.bmi.ui

import androidx.compose.ui.Modifier as e_2
import androidx.compose.runtime.Composer
import workout.storage.DecimalRounder

class OverlayLambda(
    val modifier: e_2,
    val labelModifier: e_2,
    val valueProvider: () -> Float,
    val strokeWidth: Float,
    val changedFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        replayComposable(composer!!, DecimalRounder.updateChangedFlags(changedFlags or 1)) {
            dayLabel(dayStart = modifier, dayEnd = labelModifier, scale = valueProvider, flag = strokeWidth)
        }
    }
}
