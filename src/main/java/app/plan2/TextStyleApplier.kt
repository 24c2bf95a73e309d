package app.plan2

import action.ActionMappingStore
import androidx.activity.t_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartSpec
import androidx.constraintlayout.compose.ConstrainScope as ContentDrawScope

class TextStyleApplier(
    val header: ChartSpec,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        ActionMappingStore.linkTo(scope.start, header.start, 0f, 6)
        t_2.F(scope.top, header.bottom, 14f, 4)
    }
}
