package app.workout

/** The workout player's screen state ([ScheduleConfig]) under the name its screens give it. */
typealias WorkoutState = ScheduleConfig
