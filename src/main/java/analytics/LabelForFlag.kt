package analytics

import app.helper.AppUtils

/** The label that event parameters give a flag (see [AppUtils.labelForFlag]). */
fun labelForFlag(flag: Boolean): String = AppUtils.labelForFlag(flag)
