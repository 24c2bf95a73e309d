/*
 * Runs a height-entry dialog: a ruler picks the value, a two-button toggle switches between unit
 * codes 0 and 3, and a calendar dialog sets selectedTime. setContentView wires every listener,
 * then positions the ruler from the stored unit and last height through updateRuler, which sets
 * the range and labels for each unit. The ruler listener, the scale formatter and the toggle all
 * read the shared metricUnits flag, so the toggle updates it before reloading the ruler.
 */
package app.peltatro

import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import app.common.toDateText
import app.health.HealthStoreHelper
import app.helper.UnitUtils
import app.util.clickBinder
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MyProfileActivity
import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView

class HeightPickerView(activity: MyProfileActivity) : PickerDialogBase(activity) {

    /**
     * Set to the current time in setContentView and replaced by calendar choices through
     * TimeSelectionListener.
     */
    var selectedTime = 0L

    // Unit and ruler value from before the first unit switch, so switching back restores the value.
    var savedMetric: Boolean? = null
    var pendingValue = 0f

    var metricUnits = true

    override fun setContentView(view: View) {
        super.setContentView(view)

        layer?.visibility = View.VISIBLE

        heightRuler?.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChanged(value: Float, isFromUser: Boolean) {
                // A change not made by the user clears the stash, so the next toggle stashes
                // afresh.
                if (!isFromUser) pendingValue = 0f

                valueView?.text = if (metricUnits) {
                    com.google.firebase.storage.t_2.f(value, 0)
                } else {
                    val (wholeFeet, inches) = k1_2.F(value)
                    "$wholeFeet’${inches.toDouble().toInt()}${androidx.activity.t_2.n(
                        "tYDq4veZ",
                        "7zkSWSAs"
                    )}"
                }
            }
        })

        heightRuler?.setScaleValueFormatter(object : RulerView.ScaleValueFormatter {
            override fun format(value: Float): String {
                // Non-metric labels show the value integer-divided by 12, so a tick at 70 reads 5.
                return if (metricUnits) "${value.toInt()}" else "${value.toInt() / 12}"
            }
        })

        // listen to toggle change
        heightUnitToggle?.onLabelChangedListener = (ButtonToggleGroup.OnLabelChangedListener { index ->
            // if no pending value yet, stash current selection
            if (pendingValue == 0f) {
                savedMetric = metricUnits
                pendingValue = heightRuler!!.selectedValue
            }

            metricUnits = (index == METRIC_INDEX)

            if (metricUnits) {
                HealthStoreHelper.saveSyncIntData("height_unit", 0, true)
                k1_2.K(false)
            } else {
                HealthStoreHelper.saveSyncIntData("height_unit", 3, true)
                k1_2.K(false)
            }

            // Restore only when returning to the unit the stash was taken in. Example: at 178
            // metric, switching away stashes 178 with savedMetric true and converts; switching
            // back matches savedMetric and sets 178 directly, skipping a second conversion.
            if (pendingValue == 0f || savedMetric != metricUnits) {
                // convert current ruler value to new unit
                if (metricUnits) {
                    // The ruler still holds the other unit's value, so it is multiplied by 2.54
                    // for the metric range.
                    updateRuler((heightRuler!!.selectedValue * 2.54).toFloat(), true)
                } else {
                    updateRuler(k1_2.d(heightRuler!!.selectedValue).toFloat(), false)
                }
            } else {
                // use the pendingValue which is already in the requested unit
                updateRuler(pendingValue, metricUnits)
            }
        })

        // date picker
        dateView?.clickBinder {
            CalendarPickerDialog(context).apply {
                setDate(null, this@HeightPickerView.selectedTime, null)
                onDateSelected = TimeSelectionListener(this@HeightPickerView)
            }.show()
        }

        cancelView?.setOnClickListener { dismiss() }

        confirmView?.setOnClickListener(app.tts.guide.RulerDialogClickListener(this, 2))

        selectedTime = System.currentTimeMillis()
        dateView?.text = selectedTime.toDateText()

        val unitLabels = arrayOf(UnitUtils.getHeightUnit(0, context), UnitUtils.getHeightUnit(3, context))
        heightUnitToggle?.setLabels(unitLabels)

        titleView?.text = context.getString(R.string.height)

        metricUnits = k1_2.u() == 0
        heightUnitToggle?.setSelected(if (metricUnits) 0 else 1)

        var lastHeight = k1_2.v()
        // The negated comparison also catches NaN, so zero, negative or NaN stored heights fall
        // back to 178.
        if (!(lastHeight > 0f)) {
            lastHeight = 178f
        }
        if (metricUnits) {
            updateRuler(lastHeight, true)
        } else {
            updateRuler(k1_2.d(lastHeight).toFloat(), false)
        }

        dateView?.text = selectedTime.toDateText()
    }

    fun updateRuler(value: Float, metricUnits: Boolean) {
        // The value goes through t_2.f(value, 0) and is parsed back, so that string must parse or
        // toFloat throws.
        val finalValue = com.google.firebase.storage.t_2.f(value, 0).toFloat()
        if (metricUnits) {
            heightUnitView?.visibility = View.VISIBLE
            heightUnitView?.text = UnitUtils.getHeightUnit(0, context)
            // Metric spans 100 to 250 in steps of 1 with the unit label shown; otherwise 39 to 98
            // with an extra 12 and the label hidden.
            heightRuler?.let { RulerView.setValueAndRefresh(it, finalValue, 100.0f, 250.0f, 1.0f) }
        } else {
            heightUnitView?.visibility = View.GONE
            heightRuler?.let { RulerView.setValueAndRefresh(it, finalValue, 39.0f, 98.0f, 1.0f, 12) }
        }
    }

    companion object {
        const val METRIC_INDEX = 0

    }
}
