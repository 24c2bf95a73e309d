/*
 * Hosts year, month and day NumberPickerViews inflated from a layout and keeps the day picker
 * consistent with the chosen month. A change on the year or month picker arrives in onValueChange.
 * That method compares month lengths before and after the change and, when they differ, rebuilds
 * the day range and clamps the selected day. The day labels come from fixed 1–31 strings, and only
 * the first month-length entries are reachable. Child views are found through a lazily created
 * id-to-View cache.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.t_2
import app.asset.Course
import ri.DayConstants
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarPickerView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), NumberPickerView.OnValueChangeListener {

    var yearStart: Int = 1950
    /**
     * mDisplayYears is built from these bounds; 1950..2099 gives 150 labels.
     */
    var yearEnd: Int = 2099

    private val calendar: Calendar by t_2.E {
        Calendar.getInstance(Locale.getDefault())
    }

    private val mDisplayYears: Array<String> by t_2.E {
        Array(yearEnd - yearStart + 1) { (yearStart + it).toString() }
    }

    private val mDisplayMonths: Array<String> by t_2.E {
        Array(12) { (it + 1).toString() }
    }

    private val mDisplayDays: Array<String> by t_2.E {
        // 31 labels cover the longest month, and updatePickerDays requires at least as many labels
        // as the new span.
        Array(31) { (it + 1).toString() }
    }

    private val animateValues = true

    /**
     * All three pickers report to this view's onValueChange. Both typefaces load the same font,
     * with the selected entry drawn bold.
     */
    init {
        View.inflate(context, R.layout.layout_calendar_picker, this)
        gravity = Gravity.CENTER_HORIZONTAL

        val yearPicker = findCachedView(DayConstants.yearPicker) as NumberPickerView
        yearPicker.setOnValueChangedListener(this)
        val monthPicker = findCachedView(DayConstants.monthPicker) as NumberPickerView
        monthPicker.setOnValueChangedListener(this)
        val dayPicker = findCachedView(DayConstants.dayPicker) as NumberPickerView
        dayPicker.setOnValueChangedListener(this)

        val contentLightTypeFace = Typeface.create(
            Course.loadFont(R.font.lato_regular, context), Typeface.NORMAL
        )
        val contentBoldTypeFace = Typeface.create(
            Course.loadFont(R.font.lato_regular, context), Typeface.BOLD
        )
        setTypefaces(contentLightTypeFace, contentBoldTypeFace)
    }

    fun updateDaysForYearMonth(leftYearValue: Int, rightYearValue: Int, leftMonthValue: Int, rightMonthValue: Int) {
        val dayPicker = findCachedView(DayConstants.dayPicker) as NumberPickerView
        val dayValue = dayPicker.value

        // Day 0 rolls back to the last day of the previous Calendar month, which is the 1-based
        // month passed in. For example, (2024, 2, 0) resolves to 29 February, giving 29.
        val curDayMaxSpan = GregorianCalendar(leftYearValue, leftMonthValue, 0).get(Calendar.DATE)
        val newDayMaxSpan = GregorianCalendar(rightYearValue, rightMonthValue, 0).get(Calendar.DATE)
        if (curDayMaxSpan != newDayMaxSpan) {
            // The day picker is rebuilt only when the lengths differ, and a day past the new end
            // is pulled back, so 31 becomes 30.
            val dayValueNew = if (dayValue > newDayMaxSpan) newDayMaxSpan else dayValue
            updatePickerDays(dayPicker, dayValueNew, newDayMaxSpan, mDisplayDays)
        }
    }

    fun updateDaysForYears(leftYearValue: Int, rightYearValue: Int) {
        val monthPicker = findCachedView(DayConstants.monthPicker) as NumberPickerView
        val monthValue = monthPicker.value

        val dayPicker = findCachedView(DayConstants.dayPicker) as NumberPickerView
        val dayValue = dayPicker.value

        // With the month value fixed, only February can change between years: 2024 to 2023 gives
        // 29 versus 28, which clamps day 29 to 28.
        val curDayMaxSpan = GregorianCalendar(leftYearValue, monthValue, 0).get(Calendar.DATE)
        val newDayMaxSpan = GregorianCalendar(rightYearValue, monthValue, 0).get(Calendar.DATE)
        if (curDayMaxSpan != newDayMaxSpan) {
            val dayValueNew = if (dayValue > newDayMaxSpan) newDayMaxSpan else dayValue
            updatePickerDays(dayPicker, dayValueNew, newDayMaxSpan, mDisplayDays)
        }
    }

    fun setTypefaces(contentLightTypeFace: Typeface, contentBoldTypeFace: Typeface) {
        (findCachedView(DayConstants.yearPicker) as NumberPickerView)
            .setContentNormalTextTypeface(contentLightTypeFace)
        (findCachedView(DayConstants.monthPicker) as NumberPickerView)
            .setContentNormalTextTypeface(contentLightTypeFace)
        (findCachedView(DayConstants.dayPicker) as NumberPickerView)
            .setContentNormalTextTypeface(contentLightTypeFace)

        (findCachedView(DayConstants.yearPicker) as NumberPickerView)
            .setContentSelectedTextTypeface(contentBoldTypeFace)
        (findCachedView(DayConstants.monthPicker) as NumberPickerView)
            .setContentSelectedTextTypeface(contentBoldTypeFace)
        (findCachedView(DayConstants.dayPicker) as NumberPickerView)
            .setContentSelectedTextTypeface(contentBoldTypeFace)
    }

    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        if (picker == null) return
        // The branches match the sender against the cached year, month and day views. A month
        // change uses the current year for both sides, and a day change needs no adjustment.
        when (picker) {
            findCachedView(DayConstants.yearPicker) -> updateDaysForYears(oldVal, newVal)
            findCachedView(DayConstants.monthPicker) -> {
                val startYear = (findCachedView(DayConstants.yearPicker) as NumberPickerView).value
                updateDaysForYearMonth(startYear, startYear, oldVal, newVal)
            }
            findCachedView(DayConstants.dayPicker) -> {
            }
        }
    }

    fun updatePickerDays(picker: NumberPickerView, newDisplayedSelectedValue:
    Int, newSpan: Int, newDisplayedVales: Array<String>?) {
        if (newDisplayedVales == null) {
            throw IllegalArgumentException("newDisplayedVales should not be null.")
        }
        if (newDisplayedVales.isEmpty()) {
            throw IllegalArgumentException("newDisplayedVales's length should not be 0.")
        }
        // The new span must not exceed the label count; otherwise an IllegalArgumentException is
        // thrown before the picker is touched.
        val newDisplayedValesMinLength = newSpan - 1 + 1
        if (newDisplayedVales.size < newDisplayedValesMinLength) {
            throw IllegalArgumentException("newDisplayedVales's length should not be less than newSpan.")
        }

        val oldMinValue = picker.minValue
        // A picker that currently spans 1..28 has an old displayed length of 28. This decides
        // whether labels or maxValue are applied first.
        val oldDisplayedLength = picker.maxValue - oldMinValue + 1
        val oldValue = picker.value

        picker.minValue = 1
        // Order matters so the displayed values always cover the value range
        if (newDisplayedValesMinLength > oldDisplayedLength) {
            picker.setDisplayedValues(newDisplayedVales)
            picker.maxValue = newSpan
        } else {
            picker.maxValue = newSpan
            picker.setDisplayedValues(newDisplayedVales)
        }

        if (animateValues) {
            // The scroll starts from the previous value, raised to 1 if it was below, and ends on
            // the clamped day.
            picker.smoothScrollToValue(if (oldValue < 1) 1 else oldValue,
                newDisplayedSelectedValue, true)
        } else {
            picker.value = newDisplayedSelectedValue
        }
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener) {
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The map is created on first lookup. Only views that are found get cached, so an id with no
     * view is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache!![id] = view
        }
        return view
    }

    interface OnDateChangedListener
}
