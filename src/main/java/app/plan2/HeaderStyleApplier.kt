package app.plan2

import action.ActionMappingStore
import androidx.activity.t_2
import layout.ChartSpec
import layout.ContentDrawScope
import layout.ScopeCommand
import layout.ScopeNoop

class HeaderStyleApplier(val header: ChartSpec) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val parent = scope.parent
        ActionMappingStore.applyPadding(scope.start, parent.start, 0f, 6)
        t_2.F(scope.top, parent.top, 0f, 6)
        ActionMappingStore.applyPadding(scope.end, header.start, 10f, 4)
        scope.emit(ScopeCommand(ScopeNoop))
    }
}
