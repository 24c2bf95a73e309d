/*
 * Stores the calendar's chosen time on the picker and shows it as date text.
 */
package app.peltatro

import app.common.toDateText

class TimeSelectionListener(private val owner: HeightPickerView) : Function1<Long, Unit> {
    override fun invoke(time: Long) {
        owner.selectedTime = time
        owner.dateView?.text = time.toDateText()
    }
}
