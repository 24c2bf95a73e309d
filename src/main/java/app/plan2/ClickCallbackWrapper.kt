/*
 * Wraps a lambda as a Function0 whose invoke just runs it.
 */
package app.plan2

class ClickCallbackWrapper(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() = action()
}
