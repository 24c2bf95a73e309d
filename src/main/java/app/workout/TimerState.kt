package app.workout

/** Where an [ActionInterval] countdown stands: not started (or done), counting, or paused. */
enum class TimerState {
    IDLE,
    RUNNING,
    PAUSED,
}
