/*
 * Binds two fixed Int arguments to an action as a no-argument callback.
 */
package app.plan2

private class IntPairCallback(val action: (Int, Int) -> Unit, val first: Int, val second: Int) : () -> Unit {
    override fun invoke() {
        action(first, second)
    }
}
