/*
 * Wraps a click callback as a function object that forwards each call to it.
 */
package app.plan2

class ActionInvokeLambda(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick.invoke()
    }
}
