package app.plan2

/** What [DelegateInvoker] runs: the one action that its owner hands on. */
interface DelegateOwner {
    fun performAction()
}
