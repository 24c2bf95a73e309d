/*
 * Dismisses the owning dialog, then reports the record's day and workout id as selected to the
 * listener, if one is set.
 */
package app.workout

import app.workout2.DayRecord

class TapCallbackInvoker(
    private val owner: ComposeDialogFragment,
    private val tapInfo: DayRecord
) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
        owner.listener?.onItemSelected(tapInfo.day, tapInfo.workoutId)
    }
}
