/*
 * Uses the same vertical centering on secondStep as StepOneDrawer, but biases the horizontal link
 * to 0.78, which places the element at 78 percent of the free space between firstStep's start and
 * end.
 */
package app.bmi.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StepTwoDrawer(
    @JvmField val firstStep: ConstrainedLayoutReference,
    @JvmField val secondStep: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(drawScope: ConstrainScope) {
        with(drawScope) {
            linkTo(firstStep.start, firstStep.end, bias = 0.78f)
            linkTo(secondStep.top, secondStep.bottom)
        }
    }
}
