/*
 * Index lookup over the action list that throws for an out-of-range index and returns null
 * otherwise.
 */
package app.plan2

import sq.ActionRecord

class ListItemGetter(private val items: List<ActionRecord>) : (Int) -> ActionRecord? {
    override fun invoke(index: Int): ActionRecord? {
        this.items.get(index)
        return null
    }
}
