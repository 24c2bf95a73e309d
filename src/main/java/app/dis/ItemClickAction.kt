/*
 * Zero-argument callback that passes one fixed DayRecord to a click handler.
 */
package app.dis

import app.workout2.DayRecord

private class ItemClickAction(
    private val onClick: (DayRecord) -> Unit,
    private val item: DayRecord
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
