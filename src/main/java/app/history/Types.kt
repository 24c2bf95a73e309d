package app.history

/* A workout record of the recent list, under the name that the discover screen uses. */
typealias WorkoutRecord = app.workout2.DayRecord
