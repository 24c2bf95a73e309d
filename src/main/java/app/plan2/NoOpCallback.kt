package app.plan2

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
