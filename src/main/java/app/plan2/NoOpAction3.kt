/*
 * Shared singleton callback whose invoke does nothing, for slots needing a no-argument action.
 */
package app.plan2

object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
