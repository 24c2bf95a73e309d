/*
 * Links the anchor's top and bottom to the coach's top and bottom, so an empty anchor sits at the
 * coach image's vertical centre.
 */
package app.workout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PromptLayoutBlock(private val coach: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(coach.top)
        scope.bottom.linkTo(coach.bottom)
    }
}
