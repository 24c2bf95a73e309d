/*
 * Shared singleton action that does nothing when it is invoked.
 */
package app.plan2

object NoOpActionLambda : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
