/*
 * Shows a calories field that works in two modes. In estimated mode the value comes from the
 * attached CaloriesCalculateHelper and the field cannot be edited; in custom mode the user types a
 * value, which is clamped to 1..99999 when focus leaves or on save. The binding, the tip popup and
 * a main-thread handler are each created lazily through factory functions, but init reads the
 * binding at once, so the layout is inflated during construction. Setting an activity or loading a
 * saved item picks the mode, and saveToItem writes the value and mode back.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.app.Activity
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import abtest.SoftInputResultReceiver
import app.async.BaseActivity
import com.cytevex.widget.pudding.Pudding
import databinding.CaloriesInputBinding
import app.helper.AppUtils
import sq.ActivityItem
import app.peltatro.CaloriesTipPopup
import click.ClickBinder
import alvinia.weightloss.loseweight.loseweightapp.R

class CaloriesInputView(
    context: BaseActivity,
    attrs: AttributeSet?
): BaseInputView<Int>(context, attrs){
    internal val binding: CaloriesInputBinding
        get() {
            return bindingLazy.value
        }
    var currentMode: BaseFragment = BaseFragment.ESTIMATED
    private var calories: Int = 0
    private val bindingLazy: Lazy<CaloriesInputBinding>
    private val popTipLazy: Lazy<PopupWindow>
    private val handlerLazy: Lazy<Handler>
    /**
     * This is set from outside, and every call on it is null-safe, so without it the modes still
     * switch but nothing is calculated.
     */
    var caloriesCalculateHelper: CaloriesCalculateHelper?= null
    var activity: ActivityItem? = null
        set(value){
            field = value
            // A null item counts as unlocked. A locked item makes the mode selector unclickable,
            // hides the up-down control and enters custom mode without raising the keyboard;
            // otherwise estimated mode starts, which recalculates.
            val locked = value?.locked ?: false
            binding.selectMode.isClickable = !locked
            if(locked) {
                binding.updown.visibility = View.GONE
                showCustomMode(false)
            } else{
                binding.updown.visibility = View.VISIBLE
                showEstimatedMode()
            }
        }

    init {
        bindingLazy = lazy(
            CaloriesBindingFactory(
                context,
                this
            )
        )
        popTipLazy = lazy(
            CaloriesTipFactory(
                context,
                this
            )
        )
        handlerLazy = lazy(MainHandlerFactory)
        // This is the first read of binding, so it triggers inflation before the click handlers
        // are bound.
        bindFocusListeners(binding.calories, null, binding.container)
        ClickBinder.bind(binding.selectMode, AnimatedProgressHost(this))
        ClickBinder.bind(binding.layerHelp, PopupLayerHandler(this))
    }


    override fun bindActivityItem(activityItem: ActivityItem) {
        super.bindActivityItem(activityItem)
        // Only a valid item restores its stored calories and mode: inputMode 0 means estimated,
        // and any other value means custom with the keyboard shown. An invalid item resets the
        // result to 0.
        if(this.activityItem.isValid){
            binding.calories.setText(this.activityItem.calories.toString())
            caloriesCalculateHelper?.caloriesView?.setResult(this.activityItem.calories)
            if(this.activityItem.inputMode == 0) {
                showEstimatedMode()
            }else {
                showCustomMode(true)
            }
        }else {
            caloriesCalculateHelper?.caloriesView?.setResult(0)
        }
    }

    internal fun showEstimatedMode() {
        binding.layerHelp.visibility = View.VISIBLE
        currentMode = BaseFragment.ESTIMATED
        binding.title.setText(context.getString(R.string.estimated_calories))
        // Making the field non-focusable and closing the keyboard keeps the user from typing over
        // a computed value.
        binding.calories.isFocusable = false
        binding.calories.clearFocus()
        //close keyboard if open
        val editText = binding.calories
        AppUtils.getApplication().getSystemService(androidx.activity.t_2.n("IW4adQFfL2UCaDlk", "2rxQg3B4")).apply {
            (this as InputMethodManager).apply {
                hideSoftInputFromWindow(editText.windowToken, 0)
            }

        }
        // Re-enables automatic calculation and runs it at once, so switching back replaces any
        // typed value.
        caloriesCalculateHelper?.apply {
            autoCalculate = true
            calculate()
        }
    }

    override fun onFieldUnfocused(editText: EditText) {
        if(currentMode == BaseFragment.ESTIMATED) return
        validateInput(editText)
    }

    private fun validateInput(editText: EditText): Boolean {
        // Text that is not an integer counts as 0 and is then raised to 1. For example, 150000
        // becomes 99999; both cases show a message and make the method return false.
        var tempCalories = editText.text.toString().toIntOrNull() ?: 0
        val pop = tempCalories > 99999 || tempCalories < 1
        if (tempCalories > 99999) {
            tempCalories = 99999
        } else if (tempCalories < 1) {
            tempCalories = 1
        }
        calories = tempCalories
        if (pop) {
            Pudding.a_2.d(
                context as Activity,
                context.getString(
                    R.string.please_input_vaild,
                    androidx.activity.t_2.n("eSAUIEw5ezk5", "IAUVVdwh") + context.getString(
                        R.string.kcal
                    )
                )
            )
        }
        binding.calories.setText(
            calories.toString()
        )
        caloriesCalculateHelper?.caloriesView?.setResult(this.calories)
        return !pop
    }

    internal fun showCustomMode(rst: Boolean) {
        binding.layerHelp.visibility = View.GONE
        currentMode = BaseFragment.CUSTOM
        binding.title.setText(context.getString(R.string.custom_calories))
        binding.calories.isFocusable = true
        // When rst is true, the field gets focus, the keyboard is shown and the cursor moves to
        // the end of the text.
        if(rst) {
            val editText = binding.calories
            //open keyboard
            val imm: InputMethodManager = AppUtils.getApplication()
                .getSystemService(androidx.activity.t_2.n("IW4adQFfL2UCaDlk", "WfBULujI")) as InputMethodManager
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val handler = Handler()
            imm.showSoftInput(editText, 0, SoftInputResultReceiver(handler))
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            binding.calories.setSelection(binding.calories.length())
        }
        // Turning off autoCalculate stops later input changes from overwriting the typed value.
        caloriesCalculateHelper?.apply {
            autoCalculate = false
        }
    }

    fun setResult(calories: Int){
        binding.calories.setText(calories.toString())
        // Listeners are told of the new value, with -1 as the first argument, before it is stored.
        onValueReady?.onValueChanged(-1, calories)
        this.calories = calories
    }

    override fun saveToItem(activityItem: ActivityItem): Boolean {
        // Custom mode validates first, so the stored value is clamped even when false is returned;
        // estimated mode counts as valid.
        val valid =
            if(currentMode == BaseFragment.CUSTOM) {
                validateInput(binding.calories)
            } else {
                true
            }
        activityItem.calories = calories
        // Stores 0 for estimated and 1 for custom, the same codes that bindActivityItem reads
        // back.
        activityItem.inputMode = if(currentMode == BaseFragment.ESTIMATED) 0 else 1
        return valid
    }

    internal val popTip: CaloriesTipPopup
        get() {
            return popTipLazy.value as CaloriesTipPopup
        }

    internal val mainHandler: Handler
        get() {
            return handlerLazy.value
        }
}
