package app.ads4

object DismissedCallback : Function0<Unit> {
    override fun invoke() {}
}
