/*
 * Reuses the weight picker's views and unit handling, but retitles it and hides the date, so
 * confirm saves a goal rather than a dated record.
 */
package app.peltatro

import android.content.Context
import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import app.health.HealthStoreHelper
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Weight picker for the goal weight: no date, and confirm stores the goal (in lb).
 */
class TargetWeightPickerDialog(context: Context) : WeightPickerDialog(context) {

    override fun setContentView(view: View) {
        super.setContentView(view)
        titleView?.text = context.getString(R.string.h13_target_weight)
        dateView?.visibility = View.GONE
        // This replaces the confirm listener that super.setContentView set; a metric ruler value
        // goes through k1_2.e before saving.
        confirmView?.setOnClickListener {
            val value = ruler?.selectedValue ?: return@setOnClickListener
            val weightLb = if (weightMetric) k1_2.e(value).toFloat() else value
            HealthStoreHelper.saveSyncFloatData("weight_goal", weightLb, true)
            dismiss()
        }
        // Runs after super, so this second showWeightLb replaces the value seeded from k1_2.w()
        // with k1_2.B().
        showWeightLb(k1_2.B())
    }
}
