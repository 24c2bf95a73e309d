package app.workout

/**
 * A single shared instance; calling it has no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Action; do nothing
    }
}
