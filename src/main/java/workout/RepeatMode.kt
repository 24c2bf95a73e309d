package workout

/**
 * How the workout's music repeats: not at all, or the whole list.
 */
enum class RepeatMode {
    NONE,
    ALL,
}
