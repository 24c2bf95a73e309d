/*
 * Returns a lazy-list item lambda that renders items[index] with PlanItemCard and passes
 * onItemClick through for taps.
 */
package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sq.ActionRecord

fun ExerciseItemContent(
    items: List<ActionRecord>,
    onItemClick: (ActionRecord) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    PlanItemCard(item = item, onClick = onItemClick)
}
