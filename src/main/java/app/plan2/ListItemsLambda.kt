package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import sq.ActionRecord

/**
 * Renders one list row by index. The index must lie within items.
 */
class ListItemsLambda(private val items: List<ActionRecord>, private val itemContent: (ActionRecord) -> Unit, private val changed: Int) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, flags2: Int) {
        var flags3 = flags2
        // Records whether the item scope changed when the caller left that flag slot unset.
        if ((flags2 and 14) == 0) {
            flags3 = flags3 or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((flags2 and 112) == 0) {
            flags3 = flags3 or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the row only when every checked slot reports unchanged and the composer allows
        // skipping.
        if ((flags3 and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The shift moves the callback's change bits from the outer flags into the card's second
        // slot.
        planItemCard(this.items.get(index), this.itemContent, composer, ((this.changed shr 15) and 112) or 8)
    }
}
