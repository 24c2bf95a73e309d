package com.android.utils.reminder

import java.util.Locale

/**
 * A daily workout reminder: its time, the week days it repeats on (Sunday first), whether it is on, and when
 * it was last changed (the newer one wins when local and synced reminders are merged).
 */
class ReminderItem(
    @JvmField var hour: Int,
    @JvmField var minute: Int
) {
    @JvmField
    var isSelected: Boolean = true

    @JvmField
    var repeat: BooleanArray = BooleanArray(7) { true }

    @JvmField
    var updateTime: Long = System.currentTimeMillis()

    /** The time as "HH:mm", or as "hh:mm AM/PM" when twelveHour is set. */
    fun getHMTime(twelveHour: Boolean): String {
        return if (twelveHour) {
            String.format(Locale.US, "%02d:%02d %s", if (hour % 12 == 0) 12 else hour % 12, minute, if (hour < 12) "AM" else "PM")
        } else {
            String.format(Locale.US, "%02d:%02d", hour, minute)
        }
    }
}
