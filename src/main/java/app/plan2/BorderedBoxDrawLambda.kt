/*
 * Constraint block that links a child to all four parent edges with the given paddings, then gives
 * it a fixed height and a stretched width.
 */
package app.plan2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class BorderedBoxDrawLambda(private val verticalPadding: Dp, private val horizontalPadding: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, this.verticalPadding)
        it.bottom.linkTo(it.parent.bottom, this.verticalPadding)
        it.start.linkTo(it.parent.start, this.horizontalPadding)
        it.end.linkTo(it.parent.end, this.horizontalPadding)
        // With both vertical edges linked, the fixed 99 dp height wins, so the box is centered
        // between the padded edges rather than sized by them.
        it.height = Dimension.value(99.dp)
        it.width = Dimension.fillToConstraints
    }
}
