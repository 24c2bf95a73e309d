package app.plan2

import action.ActionMappingStore
import androidx.activity.t_2
import androidx.constraintlayout.compose.ConstrainScope as ContentDrawScope

object LabelStyleApplier : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val parent = scope.parent
        t_2.F(scope.top, parent.top, 0f, 6)
        t_2.F(scope.bottom, parent.bottom, 0f, 6)
        ActionMappingStore.linkTo(scope.end, parent.end, 14f, 4)
    }
}
