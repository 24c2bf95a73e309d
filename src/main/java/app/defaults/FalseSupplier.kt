/*
 * Supplies a boxed false on every call, holding no state.
 */
package app.defaults

object FalseSupplier : Function0<Any> {
    override fun invoke(): Any {
        return false
    }
}
