package dateutil

import android.text.format.DateUtils

/** Whether [timeInMillis] falls on today, in the device's time zone. */
fun isToday(timeInMillis: Long): Boolean = DateUtils.isToday(timeInMillis)
