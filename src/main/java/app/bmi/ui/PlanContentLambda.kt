/*
 * Captures AnimatedPlanSection's arguments and the caller's changed flags, then calls it inside
 * replayComposable.
 */
package app.bmi.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import workout.storage.DecimalRounder

    class PlanContentLambda(
        val changedFlags: Int,
        val modifier: Modifier,
        val stateProvider: () -> State<ParcelableFitnessValue>
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // stateProvider is passed on unevaluated; the flags always come from changedFlags with
            // bit 0 set, and the changed argument is ignored.
            replayComposable(composer, DecimalRounder.updateChangedFlags(changedFlags or 1)) {
                AnimatedPlanSection(modifier, stateProvider)
            }
        }
    }
