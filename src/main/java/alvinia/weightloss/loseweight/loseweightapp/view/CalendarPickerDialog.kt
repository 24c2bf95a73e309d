package alvinia.weightloss.loseweight.loseweightapp.view

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * Picks a day. The chosen day keeps the time of day of the starting value and goes, as epoch
 * millis, to [onDateSelected] and [dateCallback].
 */
class CalendarPickerDialog(context: Context) : DatePickerDialog(context) {

    var onDateSelected: ((Long) -> Unit)? = null

    var dateCallback: ((Long) -> Unit)? = null

    private val calendar: Calendar = Calendar.getInstance()

    init {
        setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            val millis = calendar.timeInMillis
            onDateSelected?.invoke(millis)
            dateCallback?.invoke(millis)
        }
    }

    /** Starts at [initTimeInMillis]; with [onlyFutureDays] true no earlier day can be picked. */
    fun setup(leftCallback: (() -> Unit)?, initTimeInMillis: Long, onlyFutureDays: Boolean?) {
        setDate(null, initTimeInMillis, null)
        if (onlyFutureDays == true) {
            datePicker.minDate = System.currentTimeMillis()
        }
    }

    /** Starts at [timeInMillis], between [minMillis] and [maxMillis] where they are given. */
    fun setDate(minMillis: Long?, timeInMillis: Long, maxMillis: Long?) {
        calendar.timeInMillis = timeInMillis
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (minMillis != null) datePicker.minDate = minMillis
        if (maxMillis != null) datePicker.maxDate = maxMillis
    }
}
