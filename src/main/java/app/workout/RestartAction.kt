/*
 * Invoked as a function, it reports RESTART to the controller, if any.
 */
package app.workout

class RestartAction(
    val controller: ExerciseActions?
) : () -> Unit {

    override fun invoke() {
        controller?.onModeSelected(RepeatMode.RESTART)
    }
}
