/*
 * Callback that sends RESUME to the owner; does nothing without one.
 */
package app.workout

class ResumeStateDispatcher(private val owner: ExerciseActions?) : () -> Unit {
    override fun invoke() {
        owner?.dispatch(GuideTargetWeightFragment.RESUME)
    }
}
