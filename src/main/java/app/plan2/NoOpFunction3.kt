/*
 * Provides one shared Function3 over an Int and two Booleans whose invoke does nothing.
 */
package app.plan2

object NoOpFunction3 : Function3<Int, Boolean, Boolean, Unit> {
    // Intentionally ignores all arguments.
    override fun invoke(
        index: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ) {
    }
}
