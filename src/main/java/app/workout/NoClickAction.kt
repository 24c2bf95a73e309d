/*
 * Forwards each click on the No button to the wrapped callback.
 */
package app.workout

class NoClickAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
