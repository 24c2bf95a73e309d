/*
 * Constraint block that centers an element horizontally between firstStep's start and end, and
 * vertically between secondStep's top and bottom, both at the default 0.5 bias.
 */
package app.bmi.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StepOneDrawer(
    @JvmField val firstStep: ConstrainedLayoutReference,
    @JvmField val secondStep: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(drawScope: ConstrainScope) {
        with(drawScope) {
            linkTo(firstStep.start, firstStep.end)
            linkTo(secondStep.top, secondStep.bottom)
        }
    }
}
