/*
 * A no-argument lambda that forwards each call to the owner's performAction.
 */
package app.plan2

class DelegateInvoker(private val owner: DelegateOwner) : () -> Unit {
    override fun invoke() {
        owner.performAction()
    }
}
