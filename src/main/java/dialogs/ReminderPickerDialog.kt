package dialogs

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.android.utils.reminder.ReminderItem
import java.util.Calendar

/**
 * Asks for the time of a reminder. On OK the picked hour and minute go to [listener] and
 * [onTimeSetListener], unless a reminder of [listReminder] already rings at that time.
 */
class ReminderPickerDialog(
    mContext: Context,
    title: String,
    private val listReminder: List<ReminderItem>,
    keyCancel: String
) : AlertDialog(mContext) {

    /** A time picker whose time can be set in one call. */
    class ReminderTimePicker(context: Context) : TimePicker(context) {
        fun setTime(hour: Int, minute: Int) {
            this.hour = hour
            this.minute = minute
        }
    }

    /** Hears the picked time (hour 0 to 23, minute). */
    var listener: ((Int, Int) -> Unit)? = null

    /** Hears the picked time (hour 0 to 23, minute). */
    var onTimeSetListener: ((Int, Int) -> Unit)? = null

    var picker: ReminderTimePicker? = ReminderTimePicker(mContext).apply {
        setIs24HourView(DateFormat.is24HourFormat(mContext))
        val now = Calendar.getInstance()
        setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
    }

    init {
        setTitle(title)
        setView(picker)
        setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(android.R.string.ok)) { _, _ -> onPicked() }
        setButton(DialogInterface.BUTTON_NEGATIVE, keyCancel) { _, _ -> dismiss() }
    }

    private fun onPicked() {
        val timePicker = picker ?: return
        val hour = timePicker.hour
        val minute = timePicker.minute
        if (listReminder.any { it.hour == hour && it.minute == minute }) return
        listener?.invoke(hour, minute)
        onTimeSetListener?.invoke(hour, minute)
    }
}
