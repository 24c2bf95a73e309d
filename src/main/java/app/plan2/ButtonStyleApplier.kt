package app.plan2

import action.ActionMappingStore
import layout.ChartSpec
import layout.ContentDrawScope
import layout.ScopeCommand
import layout.ScopeNoop
import layout.TextStyleSpec

class ButtonStyleApplier(
    val header: ChartSpec,
    val style: TextStyleSpec.Text,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.axis.drawLabel(header.baseline, 0f, 0f)
        ActionMappingStore.applyPadding(scope.start, style, 30f, 4)
        ActionMappingStore.applyPadding(scope.end, scope.parent.end, 0f, 6)
        scope.emit(ScopeCommand(ScopeNoop))
    }
}
