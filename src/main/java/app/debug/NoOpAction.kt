package app.debug

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
