/*
 * Holds weightChart's arguments and the caller's changed flags, and calls weightChart inside
 * replayComposable with flags from changedFlags or 1.
 */
package app.bmi.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import workout.storage.DecimalRounder

    class SpacedContentLambda(
        val paddingStart: Float,
        val paddingTop: Float,
        val paddingEnd: Float,
        val count: Int,
        val spacing: Float,
        val offset: Float,
        val changedFlags: Int
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The constructor takes count before spacing and offset, while weightChart takes
            // spacing and offset before count.
            replayComposable(composer, DecimalRounder.updateChangedFlags(changedFlags or 1)) {
                weightChart(paddingStart, paddingTop, paddingEnd, spacing, offset, count)
            }
        }
    }
