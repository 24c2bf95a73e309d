/*
 * Wraps an action as a zero-argument callback that just runs it.
 */
package app.dis

private class VoidAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
