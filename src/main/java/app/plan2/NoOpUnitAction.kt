/*
 * Another no-argument callback with an empty body, held as a singleton.
 */
package app.plan2

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // Nothing
    }
}
