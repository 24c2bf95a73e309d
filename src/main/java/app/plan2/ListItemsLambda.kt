/*
 * Lazy-list item content that renders the record at the given index as a plan item card with the
 * shared click callback.
 */
package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sq.ActionRecord

class ListItemsLambda(private val items: List<ActionRecord>, private val itemContent: (ActionRecord) -> Unit, private val changed: Int) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The item scope goes unused, and an index outside the list throws.
        PlanItemCard(this.items.get(index), this.itemContent)
    }
}
