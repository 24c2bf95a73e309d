/*
 * Invoked as a function, it reports CONTINUE to the controller, if any.
 */
package app.workout

class ContinueAction(
    val controller: ExerciseActions?
) : () -> Unit {

    override fun invoke() {
        controller?.onModeSelected(RepeatMode.CONTINUE)
    }
}
