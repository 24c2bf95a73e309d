package app.debug

internal object NoOpDismissAction : () -> Unit {
    override fun invoke() {}
}
