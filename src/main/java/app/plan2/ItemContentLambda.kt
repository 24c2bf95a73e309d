package app.plan2

import sq.ActionRecord

/**
 * Re-runs the item card with the values captured at creation.
 */
class ItemContentLambda(private val item: ActionRecord, private val onItemClick: (ActionRecord) -> Unit, private val changed: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Setting bit 0 forces this call to run instead of skipping.
        planItemCard(this.item, this.onItemClick, composer, this.changed or  1)
    }
}
