package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Renders the finished plan's item for the given day plan.
class ComposeRowLambda(val content: DayPlan, val onStart: () -> Unit, val onEnd: () -> Unit, val flags: Int) {
    // The item scope is ignored; flags were the caller's change flags, which the plain call does not need.
    val item: @Composable LazyItemScope.() -> Unit = {
        PlanCompletionContent(content, onStart, onEnd)
    }
}
