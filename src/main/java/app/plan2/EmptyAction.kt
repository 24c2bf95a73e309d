/*
 * A shared callback whose invoke does nothing, for slots needing a no-op.
 */
package app.plan2

object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
