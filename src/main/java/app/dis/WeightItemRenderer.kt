/*
 * Draws one exercise card for a given lazy list index, giving it a click handler that reads a
 * shared Int state and a select handler that reports the item.
 */
package app.dis

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

class WeightItemRenderer(
    private val items: List<ExerciseItem>,
    private val state: State<Int>,
    private val onItemClick: (ExerciseItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Keyed on the state object, the same lambda survives recompositions, and state.value is
        // read when it is called.
        val onClick = remember(state) { { state.value } }
        ExerciseCard(
            exercise = item,
            onClick = onClick,
            onSelect = { onItemClick(item) }
        )
    }
}
