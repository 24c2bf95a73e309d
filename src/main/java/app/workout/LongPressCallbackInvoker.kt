/*
 * Dismisses the owning dialog, then reports the record's day and workout id as removed to the
 * listener, if one is set.
 */
package app.workout

import app.workout2.DayRecord

class LongPressCallbackInvoker(
    private val owner: ComposeDialogFragment,
    private val tapInfo: DayRecord
) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
        owner.listener?.onItemRemoved(tapInfo.day, tapInfo.workoutId)
    }
}
