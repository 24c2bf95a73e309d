package app.plan2

import androidx.compose.runtime.Composer
import layout.ContentScope

// Renders the week days row for the given day plan.
class ComposeRowLambda(val content: DayPlan, val onStart: () -> Unit, val onEnd: () -> Unit, val flags: Int) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(box: ContentScope, composer: Composer, changed: Int) {
        // Example: flags = 65536 gives shr 9 = 128, masks keep 128 and 0, so 136 is passed.
        weekDays(content, onStart, onEnd, composer, flags.shr(9) and 896 or (flags.shr(9) and 112 or 8))
    }
}
