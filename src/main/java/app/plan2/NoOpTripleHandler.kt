/*
 * A shared three-argument callback that ignores its arguments and does nothing.
 */
package app.plan2

object NoOpTripleHandler : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(number: Int, first: Boolean, second: Boolean) {
    }
}
