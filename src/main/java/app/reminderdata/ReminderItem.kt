package app.reminderdata

/** A workout reminder, [com.android.utils.reminder.ReminderItem], under the name its callers give it. */
typealias ReminderItem = com.android.utils.reminder.ReminderItem
