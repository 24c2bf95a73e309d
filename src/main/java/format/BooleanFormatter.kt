package format

import app.helper.AppUtils

/** The label that event parameters give a flag (see [AppUtils.labelForFlag]). */
object BooleanFormatter {

    @JvmStatic
    fun format(flag: Boolean): String = AppUtils.labelForFlag(flag)
}
