/*
 * Wraps a no-argument lambda as a function object whose invoke just runs it.
 */
package app.plan2

class ClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
