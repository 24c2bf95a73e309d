/*
 * Forwards to the wrapped callback when there is one; with a null callback, invoking it does
 * nothing.
 */
package app.plan2

class OptionalActionLambda(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
