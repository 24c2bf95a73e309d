/*
 * Supplies the constant 0 each time it is invoked, as an Int provider.
 */
package app.plan2

object ZeroIntSupplier : () -> Int {
    override fun invoke(): Int = 0
}
