package label

import app.helper.AppUtils

/** The label that event parameters give a flag (see [AppUtils.labelForFlag]). */
object LabelUtils {

    @JvmStatic
    fun labelForFlag(flag: Boolean): String = AppUtils.labelForFlag(flag)
}
