/*
 * Invoked as a function, it reports CANCEL to the controller, if any.
 */
package app.workout

class CancelAction(
    val controller: ExerciseActions?
) : () -> Unit {

    override fun invoke() {
        controller?.onModeSelected(RepeatMode.CANCEL)
    }
}
