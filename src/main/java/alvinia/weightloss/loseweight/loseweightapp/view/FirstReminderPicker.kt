package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.asset.FontLoader
import app.helper.AppUtils
import com.cytevex.widget.picker.NumberPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import alvinia.weightloss.loseweight.loseweightapp.R

class FirstReminderPicker(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), NumberPickerView.e_2 {

    val hourPicker: NumberPickerView
    val minutePicker: NumberPickerView
    var valueChangeListener: NumberPickerView.e_2? = null
    var enableTouch = true

    var calendar: Calendar = Calendar.getInstance()

    init {
        t_2.n("", "")
        LayoutInflater.from(context).inflate(R.layout.layout_first_reminder_picker, this)
        hourPicker = findViewById(R.id.hourPicker)
        minutePicker = findViewById(R.id.minutePicker)

        val boldTypeface =
            FontLoader.loadFont(R.font.archivo_bold, context) ?: Typeface.DEFAULT_BOLD
        val regularTypefaces =
            FontLoader.loadFont(R.font.archivo_regular, context) ?: Typeface.DEFAULT
        hourPicker.setContentNormalTextTypeface(regularTypefaces)
        hourPicker.setContentSelectedTextTypeface(boldTypeface)
        minutePicker.setContentNormalTextTypeface(regularTypefaces)
        minutePicker.setContentSelectedTextTypeface(boldTypeface)

        hourPicker.setOnValueChangedListener(this)
        minutePicker.setOnValueChangedListener(this)

        updateDisplay(
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
            Calendar.getInstance().get(Calendar.MINUTE)
        )
        post(androidx.activity.i_2(this, 2))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun getHourArrays(): Array<String> {
        return try {
            AppUtils.getHourLabels(calendar.timeInMillis)
        } catch (e: Exception) {
            context.resources.getStringArray(R.array.hour_display)
        }
    }

    private fun getMinutesArrays(): Array<String> {
        return try {
            AppUtils.getMinuteLabels(calendar.timeInMillis)
        } catch (e: Exception) {
            context.resources.getStringArray(R.array.minute_display)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (enableTouch) {
            return super.dispatchTouchEvent(ev)
        }
        return true
    }

    class ReminderTime(val hour: Int, val minute: Int, val seconds: Long) {
        override fun toString(): String {
            return buildString {
                append(t_2.n("", ""))
                append(hour)
                append(t_2.n("", ""))
                append(minute)
                append(t_2.n("", ""))
                append(seconds)
                append(')')
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReminderTime) return false

            if (hour != other.hour) return false
            if (minute != other.minute) return false
            return seconds == other.seconds
        }

        override fun hashCode(): Int {
            var result = hour
            result = 31 * result + minute
            result = 31 * result + seconds.hashCode()
            return result
        }
    }

    fun getTime(): ReminderTime {
        val minute = minutePicker.getContentByCurrValue()
        val hour = hourPicker.getContentByCurrValue()
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH)
        calendar.time = sdf.parse("$hour:$minute")
        val selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
        val selectedMinute = calendar.get(Calendar.MINUTE)
        return ReminderTime(
            selectedHour,
            selectedMinute,
            (selectedMinute * 60L + selectedHour * 60L * 60L)
        )
    }

    fun updateDisplay(hour: Int, minute: Int) {
        val cc = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        this.calendar = cc
        val hours = getHourArrays()
        val minutes = getMinutesArrays()
        val hour = cc.get(Calendar.HOUR_OF_DAY)
        val minute = cc.get(Calendar.MINUTE)


        hourPicker.displayedValues = hours
        minutePicker.displayedValues = minutes
        val targetHour = String.format(Locale.getDefault(), t_2.n("", ""), hour)
        val hourPosition = if (targetHour in hours) {
            hours.indexOf(targetHour)
        } else {
            DEFAULT_INDEX
        }

        val targetMinute =
            String.format(Locale.getDefault(), t_2.n("", ""), minute)
        val minutePosition = if (targetMinute in minutes) {
            minutes.indexOf(targetMinute)
        } else {
            DEFAULT_INDEX
        }

        val lastHourIndex = hours.size - 1

        hourPicker.apply {
            minValue = DEFAULT_INDEX
            maxValue = lastHourIndex
            value = hourPosition
        }

        val lastMinutesIndex = minutes.size - 1
        minutePicker.apply {
            minValue = DEFAULT_INDEX
            maxValue = lastMinutesIndex
            value = minutePosition
        }
    }

    override fun e(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        valueChangeListener?.e(picker, oldVal, newVal)
    }

}
