/*
 * Forwards each click on the Yes button to the wrapped callback.
 */
package app.workout

class YesClickAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
