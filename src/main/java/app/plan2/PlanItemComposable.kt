/*
 * Draws the record at an index of items as a PlanItemCard with content.
 */
package app.plan2

import androidx.compose.runtime.Composable
import sq.ActionRecord
import l0.c_2

class PlanItemComposable(val items: List<ActionRecord>, val content: (ActionRecord) -> Unit, val flags: Int) {
    @Composable
    operator fun c_2.invoke(index: Int) {
        // Index must lie within items' bounds.
        items[index].let {
            PlanItemCard(it, content)
        }
    }
}
