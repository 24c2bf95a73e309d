/*
 * Sets a weight flag from where the slider sits against the target. Below the target it forces 0f,
 * above it forces 1f, and when they are equal it leaves the flag alone. It then logs the target.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import androidx.activity.t_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState
import app.log.a_2

internal suspend fun AdjustPlanSliderEffect(
    sliderState: ScrollState,
    targetState: MutableState<Int>,
    weightState: MutableState<Float>
) {
    val sliderValue = sliderState.value
    val target = targetState.value
    // Example: slider 50, target 100, weight 1f gives 0f. The second check reads the states again,
    // so 0f set here can't be flipped back within the same call.
    if (sliderValue < target && weightState.value != 0f) weightState.value = 0f
    if (sliderState.value > targetState.value && weightState.value == 0f) weightState.value = 1f
    a_2.b.e(t_2.n("BGQDdRp0B2wAbhLv8pog", "UyeiiW17") + targetState.value)
}
