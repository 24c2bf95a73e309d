/*
 * Wraps a function so that invoking this one runs the wrapped action.
 */
package app.plan2

class RunnableAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
