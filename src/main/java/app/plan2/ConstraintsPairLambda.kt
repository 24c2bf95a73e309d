/*
 * Constraint block that places a child 18 dp below the parent's top, in the gap between two
 * referenced elements.
 */
package app.plan2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsPairLambda(private val startConstraints: ConstrainedLayoutReference, private val endConstraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, 18.dp)
        it.start.linkTo(this.startConstraints.end, 12.dp)
        it.end.linkTo(this.endConstraints.start, 20.dp)
        // Width fills the span from 12 dp after the start reference's end to 20 dp before the end
        // reference's start; height keeps its default content size.
        it.width = Dimension.fillToConstraints
    }
}
