package app.db.workout

import app.workout2.ProgressEntity

/** The progress of one plan day, a row of the Progress table ([ProgressEntity]). */
typealias WorkoutProgress = ProgressEntity
