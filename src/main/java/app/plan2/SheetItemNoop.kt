package app.plan2

import sq.ActionRecord

/**
 * Ignores the record it is given.
 */
object SheetItemNoop : (ActionRecord) -> Unit {
    /**
     * Accepts any record and discards it; no state is touched.
     */
    override fun invoke(record: ActionRecord) = Unit
}
