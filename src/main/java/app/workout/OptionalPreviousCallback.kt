package app.workout

/**
 * Calls the listener's onPreviousClick. With a null listener it does nothing.
 */
class OptionalPreviousCallback(
    private val listener: SaveListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onPreviousClick()
    }
}
