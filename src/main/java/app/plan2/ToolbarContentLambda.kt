package app.plan2

import androidx.compose.runtime.Composer
import layout.ContentScope

class ToolbarContentLambda(val index: Int) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(box: ContentScope, composer: Composer, changed: Int) {
        // The box and incoming changed flags are ignored; zero is always passed on.
        WeekHeader(index, composer, 0)
    }
}
