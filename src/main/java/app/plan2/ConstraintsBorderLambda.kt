/*
 * Constraint block that makes a child cover the referenced element exactly, linking both axes to
 * its edges and filling the space between them.
 */
package app.plan2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsBorderLambda(private val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // After the two anchors come the start and end margins, the two gone margins, and a bias
        // of 0.5 that centers the child between the anchors.
        it.linkTo(this.constraints.start, this.constraints.end, 0.dp, 0.dp, 0.dp, 0.dp, 0.5f)
        it.linkTo(this.constraints.top, this.constraints.bottom, 0.dp, 0.dp, 0.dp, 0.dp, 0.5f)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }
}
