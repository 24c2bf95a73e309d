package app.reminderdata

/** The reminder store of [storage.ReminderStorage] under the name its callers give it. */
typealias ReminderRepository = storage.ReminderStorage
