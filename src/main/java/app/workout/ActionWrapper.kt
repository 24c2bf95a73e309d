/*
 * Wraps a lambda in a callable object whose invoke simply runs it.
 */
package app.workout

class ActionWrapper(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
