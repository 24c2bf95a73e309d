package app.workout

/**
 * Calls the listener's onMusicClick. With a null listener it does nothing.
 */
class OptionalMusicCallback(
    private val listener: SaveListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onMusicClick()
    }
}
