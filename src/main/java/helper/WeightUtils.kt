/*
 * Passes a weight unit code and context to UnitUtils and returns its label as is.
 */
package helper

import android.content.Context
import app.helper.UnitUtils

/** Weight unit labels (see app.helper.UnitUtils.getWeightUnitLabel). */
object WeightUtils {

    @JvmStatic
    fun getWeightUnitLabel(unit: Int, context: Context): String = UnitUtils.getWeightUnitLabel(unit, context)
}
