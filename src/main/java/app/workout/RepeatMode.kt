package app.workout

/**
 * The user's choices at the workout's end: how the workout felt (too easy, just right, too hard)
 * and, on the give-up page, restarting, continuing or cancelling it.
 */
enum class RepeatMode {
    EASY,
    JUST_RIGHT,
    HARD,
    RESTART,
    CONTINUE,
    CANCEL,
}
