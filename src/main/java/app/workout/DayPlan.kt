package app.workout

/** The countdown states ([TimerState]) under the name [ActionInterval] gives them. */
typealias DayPlan = TimerState
