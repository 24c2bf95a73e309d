package app.workout

/**
 * Calls setFlag(true) on the owner and does nothing when the owner is null.
 */
class SetFlagAction(private val owner: ExerciseActions?) : Function0<Unit> {
    override fun invoke() {
        owner?.setFlag(true)
    }
}
