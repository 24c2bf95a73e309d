package app.plan2

import action.ActionMappingStore
import androidx.activity.t_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.constraintlayout.compose.ConstrainScope as ContentDrawScope
import androidx.constraintlayout.compose.Dimension

class HeaderStyleApplier(val header: ChartSpec) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val parent = scope.parent
        ActionMappingStore.linkTo(scope.start, parent.start, 0f, 6)
        t_2.F(scope.top, parent.top, 0f, 6)
        ActionMappingStore.linkTo(scope.end, header.start, 10f, 4)
        scope.width = Dimension.fillToConstraints
    }
}
