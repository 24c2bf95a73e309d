/*
 * A BaseInputView card that keeps [seconds] and splits it into a minute field and a second field.
 * bindActivityItem loads the item's duration clamped to 0..59999. validateInput rereads the fields
 * when either loses focus and when the item is saved. Each path redraws both fields and reports
 * the total to onValueReady with -1 first. saveToItem writes the clamped value even when the typed
 * total was over the limit, and returns false in that case.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import app.ui.binding.EditFieldsBinding
import com.cytevex.widget.pudding.Pudding
import sq.ActivityItem
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The duration card: minutes and seconds, reported and stored as a number of seconds (at most
 * 999 min 59 s).
 */
class DurationInputView(
    activity: BaseActivity,
    attrs: AttributeSet?
) : BaseInputView<Int>(activity, attrs) {

    val binding: EditFieldsBinding

    /** The duration in seconds. */
    var seconds = 0
        private set

    init {
        LayoutInflater.from(activity).inflate(R.layout.view_input_duration, this)
        // If any required view is missing, the exception names the first missing id, checked in
        // the order container, minutes, seconds.
        val layout = k1_2.r<ConstraintLayout>(this, R.id.container)
        val minuteEdit = k1_2.r<AppCompatEditText>(this, R.id.minuteValue)
        val secondEdit = k1_2.r<AppCompatEditText>(this, R.id.secondValue)
        if (layout == null || minuteEdit == null || secondEdit == null) {
            val id = when {
                layout == null -> R.id.container
                minuteEdit == null -> R.id.minuteValue
                else -> R.id.secondValue
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        binding = EditFieldsBinding(this, layout, minuteEdit, secondEdit)
        // A tap on the container focuses the minute field, while the second field is its own tap
        // target.
        bindFocusListeners(minuteEdit, null, layout)
        bindFocusListeners(secondEdit, null, secondEdit)
    }

    override fun bindActivityItem(activityItem: ActivityItem) {
        super.bindActivityItem(activityItem)
        // A stored duration outside 0..59999 is clamped, so a negative one shows as empty fields.
        seconds = activityItem.duration.coerceIn(0, MAX_SECONDS)
        show()
        // The value is reported at once, so the listener has it before any editing.
        onValueReady?.onValueChanged(-1, seconds)
    }

    override fun onFieldUnfocused(editText: EditText) {
        validateInput()
    }

    /**
     * Zero seconds counts as empty, whether the fields are blank or hold zeros.
     */
    override fun isEmpty(): Boolean = seconds == 0

    override fun saveToItem(activityItem: ActivityItem): Boolean {
        val valid = validateInput()
        activityItem.duration = seconds
        return valid
    }

    /** Reads both fields; a total above the limit is held to it and a prompt is shown. */
    private fun validateInput(): Boolean {
        // Blank or non-numeric text counts as 0. For example, "2" and "75" give 195 s.
        val minutes = binding.firstEdit.text?.toString()?.toIntOrNull() ?: 0
        val secs = binding.secondEdit.text?.toString()?.toIntOrNull() ?: 0
        val total = minutes * 60 + secs
        // Only totals above the maximum are invalid, and a negative total passes here but is
        // clamped to 0.
        val valid = total <= MAX_SECONDS
        seconds = total.coerceIn(0, MAX_SECONDS)
        // The prompt's range is built from MAX_SECONDS / 60, so it reads "0 - 999" and the minutes
        // label.
        if (!valid) {
            Pudding.a_2.d(
                context as Activity,
                context.getString(R.string.please_input_vaild, "0 - " + (MAX_SECONDS / 60) + " " + context.getString(R.string.min))
            )
        }
        // The fields are rewritten normalised, so 2 min 75 s shows as 3 and 15.
        show()
        onValueReady?.onValueChanged(-1, seconds)
        return valid
    }

    private fun show() {
        // A zero total leaves the minute field blank, while 30 s shows minutes "0" and seconds
        // "30".
        binding.firstEdit.setText(if (seconds == 0) "" else (seconds / 60).toString())
        binding.secondEdit.setText(if (seconds % 60 == 0) "" else (seconds % 60).toString())
    }

    private companion object {
        /**
         * That is 59999 seconds.
         */
        const val MAX_SECONDS = 999 * 60 + 59
    }
}
