/*
 * Estimates the calories burned by one activity and pushes the rounded result into a
 * CaloriesInputView. The constructor registers listeners on the duration, weight-unit and
 * unit-selector inputs, each wrapping this helper. calculate reads the minutes, speedEntry and
 * weightEntry fields, and it runs only while autoCalculate is true, which CaloriesInputView
 * switches off in custom mode.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import abtest.SpeedMetRanges
import androidx.datastore.preferences.protobuf.k1_2
import sq.ActivityItem
import kotlin.math.roundToInt

class CaloriesCalculateHelper constructor(
    durationInput: DurationInputView?,
    weightUnitInput: WeightUnitInputView?,
    val unitSelector: WeightInputView?,
    val caloriesView: CaloriesInputView,
    val activity: ActivityItem
) {

    /**
     * calculate does nothing while this is 0, which also keeps the speed division from dividing by
     * zero.
     */
    var minutes = 0
    var speedEntry: Pair<Double?, Int?>? = null
    var weightEntry: Pair<Double?, Int?>? = null
    val weightKg = com.google.firebase.storage.t_2.u(k1_2.h(1, k1_2.w())).toFloat()
    var autoCalculate = true

    init {
        durationInput?.setOnValueReady(MinuteValueListener(this))
        weightUnitInput?.setOnValueReady(PrimaryEntryListener(this))
        unitSelector?.also { selector ->
            selector.setOnValueReady(SecondaryEntryListener(this))
            weightUnitInput?.onUnitCategoryChanged = selector
        }
    }

    fun calculate() {
        if (!autoCalculate) return
        if (minutes == 0) return
        var met: Float
        val pair = speedEntry
        // With no speed, or a speed of exactly 0, the activity's default MET is used and no lookup
        // is done.
        if (pair != null && pair.first != 0.0) {
            val value = pair.first!!
            val unit = pair.second!!
            // The meters are divided by 1000 and by minutes / 60. For example, 3000 m in 30 minutes
            // gives 6 km/h.
            val speedKph = (WeightUnitInputView.Conversion.convert(unit, value) / 1000 / (minutes / 60.0)).toFloat()
            met = 0F
            // look up the MET value for this activity at the computed speed
            search@ for (provider in SpeedMetRanges.values()) {
                if (provider.activityId == activity.id) {
                    val metArray = provider.metRanges
                    for ((index, entry) in metArray.withIndex()) {
                        val speedRange = entry.first
                        val metForEntry = entry.second
                        if (index == 0) {
                            if (speedKph < speedRange.upper) {
                                met = metForEntry
                                break@search
                            }
                        } else if (index == metArray.size - 1) {
                            if (speedKph > speedRange.lower) {
                                met = metForEntry
                                break@search
                            }
                        } else if (speedRange.contains(speedKph)) {
                            met = metForEntry
                            break@search
                        }
                    }
                }
            }
            // A MET of 0 means no row matched or no provider exists for this activity, so the
            // default applies.
            if (met == 0F) {
                met = activity.defaultValue
            }
        } else {
            met = activity.defaultValue
        }
        // This is MET × 3.5 × kg / 200 per minute. For example, 30 minutes at MET 8 and 70 kg
        // gives 30 × 8 × 3.5 × 70 / 200 = 294.
        var calories = minutes * met * 3.5 * weightKg / 200
        val entry = weightEntry
        if (entry != null) {
            var height = entry.first!!
            val unit = entry.second!!
            if (unit != 0) {
                unitSelector!!
                // Unit 0 keeps the value as entered and METER keeps it too. FEET multiplies by
                // 0.3048, so 10 becomes 3.048, and any other code yields 0, which drops the added
                // term.
                height = when (unit) {
                    GuideEvent.METER.code -> height
                    GuideEvent.FEET.code -> 0.3048 * height
                    else -> 0.0
                }
            }
            // For example, 70 kg and a value of 10 add 70 × 10 × 9.81 / 4185.85, about 1.64,
            // before rounding.
            calories += weightKg * height * 9.81 / 4185.85
        }
        val result = calories.roundToInt()
        caloriesView.setResult(result)
    }
}
