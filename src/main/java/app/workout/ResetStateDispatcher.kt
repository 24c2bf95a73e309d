/*
 * Callback that sends RESET to the owner; does nothing without one.
 */
package app.workout

class ResetStateDispatcher(private val owner: ExerciseActions?) : () -> Unit {
    override fun invoke() {
        owner?.dispatch(GuideTargetWeightFragment.RESET)
    }
}
