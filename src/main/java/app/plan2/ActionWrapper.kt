/*
 * Adapts any no-argument lambda into a named function type by delegating invoke.
 */
package app.plan2

class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
