package reminderlib

/** The reminder store of [storage.ReminderStorage] under the name its callers give it. */
typealias ReminderSaver = storage.ReminderStorage
