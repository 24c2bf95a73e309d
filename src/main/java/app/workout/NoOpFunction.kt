package app.workout

/**
 * A single shared instance; calling it has no effect.
 */
object NoOpFunction : () -> Unit {
    override fun invoke() {
        // No-op singleton for action callback
    }
}
