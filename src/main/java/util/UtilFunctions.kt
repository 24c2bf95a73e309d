package util

import android.content.Context
import app.helper.AppUtils
import app.helper.UnitUtils

/** The label that event parameters give a flag, as [AppUtils.labelForFlag] gives it. */
fun flagString(flag: Boolean): String = AppUtils.labelForFlag(flag)

/** The name of the weight unit (1 kg, else lbs), as [UnitUtils.getWeightUnitLabel] gives it. */
fun getWeightUnitLabel(unit: Int, context: Context): String = UnitUtils.getWeightUnitLabel(unit, context)
