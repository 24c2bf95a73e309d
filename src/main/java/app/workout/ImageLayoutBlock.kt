/*
 * Pins the coach image to the parent's top, linking start and end so it is centred horizontally.
 */
package app.workout

import androidx.constraintlayout.compose.ConstrainScope

object ImageLayoutBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
    }
}
