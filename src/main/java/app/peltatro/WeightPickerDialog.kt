/*
 * Turns the shared ruler picker into a weight entry: setContentView fills the views, wires the
 * unit toggle, date field and buttons, then seeds the ruler from a stored weight. weightMetric is
 * the state that the toggle, showWeightLb and updateRuler all read. Switching units converts the
 * current ruler value and records the new choice through k1_2. selectedDate starts at the current
 * time and changes only through the calendar picker.
 */
package app.peltatro

import android.content.Context
import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import abtest.AbTestConfig
import app.common.toDateText
import app.helper.UnitUtils
import app.tts.guide.TtsDialogClickListener
import app.util.clickBinder
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView

/**
 * Weight picker with a record date. The ruler shows kg when [weightMetric] is true and lb
 * otherwise; confirm stores the value (always in lb) for [selectedDate].
 */
open class WeightPickerDialog(context: Context) : PickerDialogBase(context) {

    /**
     * Read once when the dialog is built; afterwards only the unit toggle changes it.
     */
    var weightMetric = k1_2.D() == 1
    var selectedDate = System.currentTimeMillis()

    val ruler: RulerView?
        get() = heightRuler

    override fun setContentView(view: View) {
        super.setContentView(view)
        layer?.visibility = View.VISIBLE
        titleView?.text = context.getString(R.string.weight)

        ruler?.setOnValueChangeListener { value, _ ->
            valueView?.text = com.google.firebase.storage.t_2.f(value, 1)
        }
        ruler?.setScaleValueFormatter { value -> value.toInt().toString() }

        // Index 0 is the label from getWeightUnit(1), so it means metric and stores 1.
        heightUnitToggle?.setLabels(
            arrayOf(UnitUtils.getWeightUnit(1, context), UnitUtils.getWeightUnit(0, context))
        )
        heightUnitToggle?.setSelected(if (weightMetric) 0 else 1)
        heightUnitToggle?.onLabelChangedListener = ButtonToggleGroup.OnLabelChangedListener { index ->
            val metric = index == 0
            // Reselecting the unit already shown must return here, or the current value would be
            // converted a second time.
            if (metric == weightMetric) return@OnLabelChangedListener
            val current = ruler?.selectedValue ?: return@OnLabelChangedListener
            weightMetric = metric
            k1_2.S(if (metric) 1 else 0)
            k1_2.K(true)
            // To metric the value goes through k1_2.f, back to lb through k1_2.e; t_2.g(1, …) then
            // prepares it for updateRuler, which also resets the ruler's bounds.
            val converted = if (metric) k1_2.f(current) else k1_2.e(current)
            updateRuler(com.google.firebase.storage.t_2.g(1, converted).toFloat(), metric)
        }

        dateView?.text = selectedDate.toDateText()
        dateView?.clickBinder {
            CalendarPickerDialog(context).apply {
                setDate(null, this@WeightPickerDialog.selectedDate, System.currentTimeMillis())
                onDateSelected = { date ->
                    this@WeightPickerDialog.selectedDate = date
                    this@WeightPickerDialog.dateView?.text = date.toDateText()
                }
            }.show()
        }

        cancelView?.setOnClickListener { dismiss() }
        confirmView?.setOnClickListener(TtsDialogClickListener(this, 2))

        // Runs last, once weightMetric and the listeners are in place, so the first value is shown
        // in the current unit.
        showWeightLb(k1_2.w())
    }

    /** Shows a stored weight (lb; zero or less means none) in the current unit. */
    fun showWeightLb(weightLb: Float) {
        // Zero or a negative stored weight falls back to UnitUtils.getDefaultWeight for the
        // current unit; a positive weight in lb mode is shown unchanged.
        val value = if (weightLb > 0f) {
            if (weightMetric) k1_2.f(weightLb).toFloat() else weightLb
        } else {
            UnitUtils.getDefaultWeight(weightMetric)
        }
        updateRuler(value, weightMetric)
    }

    /** Metric spans 30–250 kg, otherwise the lb bounds from AbTestConfig; steps of 0.1. */
    fun updateRuler(value: Float, isMetric: Boolean) {
        val realV = com.google.firebase.storage.t_2.v(value)
        heightUnitView?.text = UnitUtils.getWeightUnit(if (isMetric) 1 else 0, context)
        ruler?.let {
            if (isMetric) {
                RulerView.setValueAndRefresh(it, realV, 30f, 250f, 0.1f)
            } else {
                RulerView.setValueAndRefresh(
                    it, realV, AbTestConfig.minLbWeight.toFloat(), AbTestConfig.maxLbWeight.toFloat(), 0.1f
                )
            }
        }
        // Reads back the ruler's selectedValue after setValueAndRefresh, so the label matches what
        // the ruler holds; realV is used only when there is no ruler.
        valueView?.text = com.google.firebase.storage.t_2.f(ruler?.selectedValue ?: realV, 1)
    }
}
