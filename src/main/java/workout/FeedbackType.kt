package workout

/**
 * What the user answered when asked how the workout went.
 */
enum class FeedbackType {
    GOOD,
    BAD,
}
