/*
 * Turns stored unit codes into display strings, gives default and goal weights, and starts
 * background work. Height counts any nonzero code as feet, but weight counts only 1 as kilograms.
 * So a DEFAULT_UNIT of 0 means centimetres for height and pounds for weight.
 */
package app.helper

import android.content.Context
import androidx.datastore.preferences.protobuf.k1_2
import app.util.AppHelpers
import kotlin.math.roundToInt
import weight.EntryLoader
import weight.HealthSyncTask
import alvinia.weightloss.loseweight.loseweightapp.R

object UnitUtils {
    /**
     * Passes the application context to both tasks and starts nothing if it is null. EntryLoader
     * and HealthSyncTask run on separate new threads at once, with no wait for either.
     */
    fun startBackgroundWork(context: Context) {
        var app: Context = context.applicationContext ?: return
        run {
            Thread(
                weight.EntryLoader(
                    app
                )
            ).start()
            Thread(weight.HealthSyncTask(app))
                .start()
        }
    }

    val DEFAULT_UNIT = 0

    fun getHeightUnit(
        heightUnitPreference: Int,
        context: Context
    ): String {
        if (heightUnitPreference != 0) return context.getString(R.string.unit_feet)
        return context.getString(R.string.cm)
    }

    fun getHeightUnitLabel(
        heightUnitPreference: Int,
        context: Context
    ): String {
        if (heightUnitPreference != 0) {
            return context.getString(R.string.unit_ft_and_in)
        } else {
            return context.getString(R.string.cm)
        }
    }

    fun getWeightUnit(weightUnit: Int, context: Context): String {
        if (weightUnit == 1) return context.getString(R.string.kg_unit)
        return context.getString(R.string.menlose2_lb)
    }

    fun getWeightUnitLabel(label: Int, context: Context): String {
        if (label == 1) return context.getString(R.string.kg_unit)
        else return context.getString(R.string.unit_lbs)
    }

    fun getDefaultWeight(useMetric: Boolean): Float {
        return if (useMetric) 75f else 165f
    }

    fun getPreferredWeightUnit(context: Context): String {
        return getWeightUnitLabel(
            k1_2.D(),
            context
        )
    }

    /**
     * Returns the goal weight itself, not the margin. The margin is chosen by BMI band, split at
     * 18.5, 25 and 30. A BMI exactly on a split falls into the higher band.
     */
    fun calculateGoalWeightDelta(
        heightCm: Float,
        currentWeight: Float,
        useMetric: Boolean,
    ): Int {
        val bmi = AppHelpers.computeBmi(heightCm, currentWeight.toDouble())

        return if (useMetric) {
            // Goal weight: current weight minus a BMI-dependent margin
            val delta = when {
                bmi < 18.5f -> 2
                bmi < 25f -> 3
                bmi < 30f -> 4
                else -> 5
            }
            (k1_2.f(currentWeight.toDouble()) - delta).toFloat().roundToInt()
        } else {
            // Pound margins double the metric ones, so 180 at BMI 27 gives 180 - 8 = 172.
            val delta = when {
                bmi < 18.5f -> 4f
                bmi < 25f -> 6f
                bmi < 30f -> 8f
                else -> 10f
            }
            (currentWeight - delta).roundToInt()
        }
    }

}
