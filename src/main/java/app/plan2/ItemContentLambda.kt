/*
 * Composable slot that renders one captured action record as a plan item card and passes the click
 * callback through unchanged.
 */
package app.plan2

import androidx.compose.runtime.Composable
import sq.ActionRecord

class ItemContentLambda(private val item: ActionRecord, private val onItemClick: (ActionRecord) -> Unit, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlanItemCard(this.item, this.onItemClick)
    }
}
