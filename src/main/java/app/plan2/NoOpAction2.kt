package app.plan2

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
