/*
 * Puts the card's top edge on the anchor's top; no other edge is constrained here.
 */
package app.workout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PromptTopPaddingBlock(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.top)
    }
}
