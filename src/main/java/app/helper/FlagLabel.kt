package app.helper

/** The label that event parameters give a flag (see [AppUtils.labelForFlag]). */
fun flagLabel(flag: Boolean): String = AppUtils.labelForFlag(flag)
