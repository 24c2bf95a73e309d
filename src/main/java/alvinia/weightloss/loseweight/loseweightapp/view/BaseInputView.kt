package alvinia.weightloss.loseweight.loseweightapp.view

import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.BaseActivity
import sq.ActivityItem

/**
 * One input card of the activity record screens (duration, distance, elevation, calories): it
 * shows a field of [activityItem], reports the value it holds through [onValueReady], and writes
 * it back in [saveToItem].
 */
abstract class BaseInputView<T : Number>(
    activity: BaseActivity,
    attrs: AttributeSet?
) : ConstraintLayout(activity, attrs) {

    /** The item that the card shows; set by [bindActivityItem]. */
    lateinit var activityItem: ActivityItem

    /** Hears the value of the card each time it is settled. */
    @set:JvmName("assignOnValueReady")
    var onValueReady: ValueCallback<T>? = null

    fun setOnValueReady(listener: ValueCallback<T>?) {
        onValueReady = listener
    }

    /** Shows [activityItem]. */
    open fun bindActivityItem(activityItem: ActivityItem) {
        this.activityItem = activityItem
    }

    /** Writes the card's value into [activityItem]; false when the value had to be corrected. */
    abstract fun saveToItem(activityItem: ActivityItem): Boolean

    /** Called when [editText] loses the focus: the card checks and settles what was typed. */
    open fun onFieldUnfocused(editText: EditText) {
    }

    /** True when the card's field holds no text. */
    open fun isEmpty(): Boolean = false

    /**
     * Wires [editText]: a tap on [container] (or on [extra]) puts the caret in it, the Done key ends
     * the input, and losing the focus settles the value through [onFieldUnfocused].
     */
    fun bindFocusListeners(editText: EditText, extra: View?, container: View) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onFieldUnfocused(editText)
            }
        }
        editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                v.clearFocus()
            }
            false
        }
        val focusField = View.OnClickListener {
            if (editText.isFocusable) {
                editText.requestFocus()
                editText.setSelection(editText.length())
                val imm = context.getSystemService(InputMethodManager::class.java)
                imm?.showSoftInput(editText, 0)
            }
        }
        container.setOnClickListener(focusField)
        extra?.setOnClickListener(focusField)
    }

    private fun hideKeyboard(view: View) {
        val imm = context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
