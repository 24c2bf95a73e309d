/*
 * Fills a lazy list with one entry per exercise, delegating each entry to a single
 * WeightItemRenderer built per invocation over the shared state.
 */
package app.dis

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class WeightListContent(
    private val items: List<ExerciseItem>,
    private val state: MutableState<Int>,
    private val onItemClick: (ExerciseItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val renderer = WeightItemRenderer(items, state, onItemClick)
        // With a null key, items are keyed by position; contentType maps every index to null
        // through NullLambda.
        scope.items(
            count = items.size,
            key = null,
            contentType = LazyItemProvider(items, NullLambda),
            itemContent = { index -> renderer(this, index) }
        )
    }
}
