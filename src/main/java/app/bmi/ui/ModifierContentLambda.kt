/*
 * Captures every argument of PlanCard along with the caller's changed flags, so PlanCard can be
 * called from replayComposable with the same inputs.
 */
package app.bmi.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import workout.storage.DecimalRounder

    class ModifierContentLambda(
        val modifier: Modifier,
        val state: GuideRange,
        val enabled: Boolean,
        val progress: MutableState<Float>,
        val visible: Boolean,
        val onClick: () -> Unit,
        val changedFlags: Int,
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The changed argument is ignored; the flags always come from changedFlags with bit 0
            // set, so 6 becomes 7, before updateChangedFlags.
            replayComposable(composer, DecimalRounder.updateChangedFlags(changedFlags or 1)) {
                PlanCard(modifier, state, enabled, progress, visible, onClick)
            }
        }
    }
