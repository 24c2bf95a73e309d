/*
 * Builds lazy-list content from day records: one empty spacer item, one WeightEntryRow per record,
 * then another empty spacer. Both spacers are skipped when the list is empty, so an empty list
 * adds nothing to the scope.
 */
package app.dis

import androidx.compose.foundation.lazy.LazyListScope
import app.workout2.DayRecord

class ListItemsBuilder(
    private val items: List<DayRecord>,
    private val onItemClick: (DayRecord) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (items.isNotEmpty()) {
            scope.item { }
        }
        // Each row gets its index and the total size so it can shrink its outer padding at the
        // first and last position.
        scope.items(
            count = items.size,
            itemContent = { index ->
                WeightEntryRow(
                    plan = items[index],
                    onItemClick = onItemClick,
                    index = index,
                    count = items.size
                )
            }
        )
        if (items.isNotEmpty()) {
            scope.item { }
        }
    }
}
