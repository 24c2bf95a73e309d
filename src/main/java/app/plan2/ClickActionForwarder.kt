/*
 * Adapts a plain lambda into a Function0 object that runs it on each invoke.
 */
package app.plan2

class ClickActionForwarder(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
