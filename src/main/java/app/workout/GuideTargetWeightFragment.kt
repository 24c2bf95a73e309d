package app.workout

/**
 * The steps of the workout's end: the default state, giving up, the result page, and resetting or
 * resuming the workout.
 */
enum class GuideTargetWeightFragment {
    DEFAULT,
    GIVE_UP,
    RESULT,
    RESET,
    RESUME,
}
