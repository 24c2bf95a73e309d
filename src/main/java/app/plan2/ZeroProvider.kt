/*
 * A shared no-argument lambda that returns 0 on every call.
 */
package app.plan2

object ZeroProvider : () -> Int {
    override fun invoke(): Int {
        return 0
    }
}
