package alvinia.weightloss.loseweight.loseweightapp.view

import android.util.AttributeSet
import android.widget.EditText
import app.async.BaseActivity
import app.ui.binding.ElevationInputBinding
import click.ClickBinder
import sq.ActivityItem
import workout.storage.DecimalRounder
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The elevation card: the height climbed, in meters or feet. It is stored in the item's weight
 * fields (value and unit code) and reported with the unit's code. It follows the distance card
 * into feet when that card turns to an imperial unit, and back into meters.
 */
class WeightInputView(
    activity: BaseActivity,
    attrs: AttributeSet?
) : BaseInputView<Double>(activity, attrs), InputActionListener {

    val binding: ElevationInputBinding by lazy(InputElevationInflater(activity, this))

    var unit = GuideEvent.METER
        private set

    /** The height climbed, in [unit]. */
    var value = 0.0
        private set

    init {
        bindFocusListeners(binding.value, null, binding.container)
        ClickBinder.bind(binding.selectUnit) {
            switchUnit(if (unit == GuideEvent.METER) GuideEvent.FEET else GuideEvent.METER)
        }
        binding.title.text = context.getString(R.string.elevation_gain)
        showUnit()
    }

    override fun bindActivityItem(activityItem: ActivityItem) {
        super.bindActivityItem(activityItem)
        unit = if (activityItem.weightUnit == GuideEvent.FEET.code) GuideEvent.FEET else GuideEvent.METER
        value = if (activityItem.weight > 0.0) activityItem.weight else 0.0
        showUnit()
        showValue()
        onValueReady?.onValueChanged(unit.code, value)
    }

    override fun onStateChanged(imperial: Boolean) {
        switchUnit(if (imperial) GuideEvent.FEET else GuideEvent.METER)
    }

    override fun onFieldUnfocused(editText: EditText) {
        readValue()
    }

    override fun isEmpty(): Boolean = value == 0.0

    override fun saveToItem(activityItem: ActivityItem): Boolean {
        readValue()
        activityItem.weight = value
        activityItem.weightUnit = unit.code
        return true
    }

    /** Shows the value in [newUnit], converted from the unit shown before. */
    private fun switchUnit(newUnit: GuideEvent) {
        if (newUnit == unit) return
        readValue()
        value = if (newUnit == GuideEvent.FEET) value / FEET_IN_METER else value * FEET_IN_METER
        value = DecimalRounder.round(2, value)
        unit = newUnit
        showUnit()
        showValue()
        onValueReady?.onValueChanged(unit.code, value)
    }

    /** Takes the typed text as the value; text that is no number counts as 0. */
    private fun readValue() {
        val typed = binding.value.text?.toString()?.toDoubleOrNull() ?: 0.0
        value = if (typed > 0.0) typed else 0.0
        showValue()
        onValueReady?.onValueChanged(unit.code, value)
    }

    private fun showValue() {
        binding.value.setText(if (value == 0.0) "" else DecimalRounder.round(2, value).toString())
    }

    private fun showUnit() {
        binding.unit.text = context.getString(
            if (unit == GuideEvent.FEET) R.string.unit_feet else R.string.abbre_meter
        )
    }

    private companion object {
        const val FEET_IN_METER = 0.3048
    }
}
