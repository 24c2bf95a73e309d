package app.workout

/**
 * How the user felt a workout: too easy, just right (the default) or too hard.
 */
enum class FeelRating {
    EASY,
    DEFAULT,
    HARD,
}
